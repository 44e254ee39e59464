/*
 * Abstract binding for the fragment_lang layout. It keeps final references to six views: two
 * buttons, a close image, a ConstraintLayout and two FrameLayouts. It also holds a bindable
 * LangViewModel. The static inflate and bind methods resolve R.layout.fragment_lang through
 * ViewDataBinding. The subclass returned passes its views to the protected constructor and
 * implements setViewModel.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.views.lang.LangViewModel;

public abstract class FragmentLangBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonEn;

  @NonNull
  public final Button buttonRu;

  @NonNull
  public final ConstraintLayout fragmentFrame;

  @NonNull
  public final FrameLayout frameBot;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final ImageView imageClose;

  /**
   * Null until setViewModel runs in the subclass; getViewModel returns it unchanged.
   */
  @Bindable
  protected LangViewModel mViewModel;

  /**
   * Stores the views as given without checks; the subclass shown passes 0 for _localFieldCount.
   */
  protected FragmentLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonEn, Button buttonRu, ConstraintLayout fragmentFrame, FrameLayout frameBot,
      FrameLayout frameTop, ImageView imageClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEn = buttonEn;
    this.buttonRu = buttonRu;
    this.fragmentFrame = fragmentFrame;
    this.frameBot = frameBot;
    this.frameTop = frameTop;
    this.imageClose = imageClose;
  }

  public abstract void setViewModel(@Nullable LangViewModel viewModel);

  @Nullable
  public LangViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules, and the default binding component is filled in.
   */
  @NonNull
  public static FragmentLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLangBinding>inflateInternal(inflater, R.layout.fragment_lang, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the cast replaces the explicit type
    // argument used by the other overload, with the same result.
    return (FragmentLangBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lang, null, false, component);
  }

  @NonNull
  public static FragmentLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_lang.
    return (FragmentLangBinding)bind(component, view, R.layout.fragment_lang);
  }
}
