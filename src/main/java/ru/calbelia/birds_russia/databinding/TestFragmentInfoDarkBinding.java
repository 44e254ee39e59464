/*
 * Declares the views of the test_fragment_info_dark layout as thirteen final fields, from a
 * Button, FrameLayouts and ImageViews to TextViews, a ConstraintLayout and a Guideline. It also
 * declares two bindable variables, an InfoViewModel and an Activity. A subclass passes the views
 * to the constructor and implements the two abstract setters, and the getters here just return the
 * stored fields. Instances come from inflate, which always names R.layout.test_fragment_info_dark,
 * or from bind for a view that already exists.
 */
package ru.calbelia.birds_russia.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class TestFragmentInfoDarkBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout fragmentFrame;

  @NonNull
  public final FrameLayout frameAppa;

  @NonNull
  public final FrameLayout framePurchase;

  @NonNull
  public final Guideline guideV;

  @NonNull
  public final ImageView imageApps;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePurchase;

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

  /**
   * Protected so the subclass's setViewModel can store into it. It is null by default, so
   * getViewModel returns null until a value is stored.
   */
  @Bindable
  protected InfoViewModel mViewModel;

  /**
   * Holds the Activity passed to setActivity. Like mViewModel it is null until something is
   * stored, which getActivity can return.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * Receives every view already found by the subclass. _localFieldCount is passed on to
   * ViewDataBinding unchanged, before the views are stored in this order.
   */
  protected TestFragmentInfoDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout fragmentFrame, FrameLayout frameAppa,
      FrameLayout framePurchase, Guideline guideV, ImageView imageApps, ImageView imageClose,
      ImageView imagePurchase, TextView textApps, TextView textEmail, TextView textInfo,
      TextView textPurchase, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.fragmentFrame = fragmentFrame;
    this.frameAppa = frameAppa;
    this.framePurchase = framePurchase;
    this.guideV = guideV;
    this.imageApps = imageApps;
    this.imageClose = imageClose;
    this.imagePurchase = imagePurchase;
    this.textApps = textApps;
    this.textEmail = textEmail;
    this.textInfo = textInfo;
    this.textPurchase = textPurchase;
    this.textTitle = textTitle;
  }

  /**
   * Abstract, so how the model is stored and whether views are refreshed is decided by the
   * subclass, not here.
   */
  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass. The Activity it receives is kept in mActivity for getActivity.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static TestFragmentInfoDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentInfoDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through inflateInternal. With attachToRoot true the view is added to
    // root; otherwise root only lends layout parameters.
    return ViewDataBinding.<TestFragmentInfoDarkBinding>inflateInternal(inflater, R.layout.test_fragment_info_dark, root, attachToRoot, component);
  }

  @NonNull
  public static TestFragmentInfoDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentInfoDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is returned detached and without a container's
    // layout parameters.
    return ViewDataBinding.<TestFragmentInfoDarkBinding>inflateInternal(inflater, R.layout.test_fragment_info_dark, null, false, component);
  }

  public static TestFragmentInfoDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestFragmentInfoDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated instead of creating one. The cast assumes that view
    // came from test_fragment_info_dark.
    return (TestFragmentInfoDarkBinding)bind(component, view, R.layout.test_fragment_info_dark);
  }
}
