/*
 * Holds typed references to the twenty bound views of the extended dark info layout, together with
 * the bindable view model and activity, and leaves the setting of those two to a subclass. The
 * static inflate and bind methods create instances through the data binding library for layout
 * test_fragment_info_dark_ext. The shorter overloads fill in DataBindingUtil's default component
 * and delegate to the deprecated ones, which take a component explicitly.
 */
package ru.calbelia.birds_russia.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.views.info.InfoViewModel;

public abstract class TestFragmentInfoDarkExtBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout fragmentFrame;

  @NonNull
  public final FrameLayout frameAppa;

  @NonNull
  public final FrameLayout frameBb;

  @NonNull
  public final FrameLayout frameBb2;

  @NonNull
  public final FrameLayout frameBw;

  @NonNull
  public final FrameLayout frameD2;

  @NonNull
  public final FrameLayout frameD3;

  @NonNull
  public final FrameLayout framePurchase;

  @NonNull
  public final FrameLayout frameY;

  @NonNull
  public final Guideline guideV;

  @NonNull
  public final ImageView imageApps;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePurchase;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textApps;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textPurchase;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected InfoViewModel mViewModel;

  @Bindable
  protected Activity mActivity;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * must follow in this exact order and type, since they are matched by position.
   */
  protected TestFragmentInfoDarkExtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout fragmentFrame, FrameLayout frameAppa, FrameLayout frameBb,
      FrameLayout frameBb2, FrameLayout frameBw, FrameLayout frameD2, FrameLayout frameD3,
      FrameLayout framePurchase, FrameLayout frameY, Guideline guideV, ImageView imageApps,
      ImageView imageClose, ImageView imagePurchase, ScrollView scrollView, TextView textApps,
      TextView textEmail, TextView textInfo, TextView textPurchase, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.fragmentFrame = fragmentFrame;
    this.frameAppa = frameAppa;
    this.frameBb = frameBb;
    this.frameBb2 = frameBb2;
    this.frameBw = frameBw;
    this.frameD2 = frameD2;
    this.frameD3 = frameD3;
    this.framePurchase = framePurchase;
    this.frameY = frameY;
    this.guideV = guideV;
    this.imageApps = imageApps;
    this.imageClose = imageClose;
    this.imagePurchase = imagePurchase;
    this.scrollView = scrollView;
    this.textApps = textApps;
    this.textEmail = textEmail;
    this.textInfo = textInfo;
    this.textPurchase = textPurchase;
    this.textTitle = textTitle;
  }

  /**
   * Abstract so the subclass can also mark its dirty state and request a rebind; the getter below
   * only returns the stored field.
   */
  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static TestFragmentInfoDarkExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentInfoDarkExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout into root, attaching it according to
    // attachToRoot, and returns the binding for it.
    return ViewDataBinding.<TestFragmentInfoDarkExtBinding>inflateInternal(inflater, R.layout.test_fragment_info_dark_ext, root, attachToRoot, component);
  }

  @NonNull
  public static TestFragmentInfoDarkExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentInfoDarkExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<TestFragmentInfoDarkExtBinding>inflateInternal(inflater, R.layout.test_fragment_info_dark_ext, null, false, component);
  }

  public static TestFragmentInfoDarkExtBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the layout id is passed on to the base bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestFragmentInfoDarkExtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding type.
    return (TestFragmentInfoDarkExtBinding)bind(component, view, R.layout.test_fragment_info_dark_ext);
  }
}
