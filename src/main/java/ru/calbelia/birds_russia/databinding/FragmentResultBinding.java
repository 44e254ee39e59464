/*
 * Declares typed references to the views of fragment_result and the bindable ResultViewModel;
 * FragmentResultBindingImpl supplies the views and implements setViewModel. The Impl maps twelve
 * slots and casts each one into the constructor in parameter order. It then attaches click
 * listeners to imageClose, frameButtonRepeat and frameButtonClose, and each of them calls
 * ResultViewModel.onClick with the clicked view. The static inflate and bind methods go through
 * ViewDataBinding for R.layout.fragment_result and return that binding typed as this class.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.views.quiz.ResultViewModel;

/**
 * Holds the views of fragment_result and the bindable ResultViewModel. The view model fills
 * linearStars and linear with item_element_result views.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentFrame;

  /**
   * FragmentResultBindingImpl fills this from slot 3 and, on each full rebind, gives it listener
   * source 3 and the literal tag "R.id.frame_button_close".
   */
  @NonNull
  public final FrameLayout frameButtonClose;

  /**
   * Slot 2; it gets listener source 2 and the tag "R.id.frame_button_repeat", set in the same
   * pass.
   */
  @NonNull
  public final FrameLayout frameButtonRepeat;

  /**
   * Slot 1; it gets listener source 1 and the tag "R.id.image_close".
   */
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearStars;

  @NonNull
  public final TextView textAnswers;

  @NonNull
  public final TextView textAnswersNumber;

  @NonNull
  public final TextView textButtonClose;

  @NonNull
  public final TextView textButtonRepeat;

  @NonNull
  public final TextView textResults;

  @NonNull
  public final TextView textTitle;

  /**
   * Set by the Impl setViewModel, which marks dirty bit 0x1 and notifies property id 2; the click
   * callbacks read it when each click fires.
   */
  @Bindable
  protected ResultViewModel mViewModel;

  /**
   * Argument order must match the casts in the Impl; several arguments share a type.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentFrame, FrameLayout frameButtonClose, FrameLayout frameButtonRepeat,
      ImageView imageClose, LinearLayout linear, LinearLayout linearStars, TextView textAnswers,
      TextView textAnswersNumber, TextView textButtonClose, TextView textButtonRepeat,
      TextView textResults, TextView textTitle) {
    // The Impl fills textAnswers from slot 8 and textAnswersNumber from slot 7, the reverse of
    // their declaration order, so same-typed arguments swapped here would still compile but bind
    // the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFrame = fragmentFrame;
    this.frameButtonClose = frameButtonClose;
    this.frameButtonRepeat = frameButtonRepeat;
    this.imageClose = imageClose;
    this.linear = linear;
    this.linearStars = linearStars;
    this.textAnswers = textAnswers;
    this.textAnswersNumber = textAnswersNumber;
    this.textButtonClose = textButtonClose;
    this.textButtonRepeat = textButtonRepeat;
    this.textResults = textResults;
    this.textTitle = textTitle;
  }

  /**
   * With null, every click is ignored.
   */
  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    // Null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, inflation cannot apply a container's layout params to the root view.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_result layout, still carrying its layout tag.
   */
  @NonNull
  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the untyped mapping result to FragmentResultBinding.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
