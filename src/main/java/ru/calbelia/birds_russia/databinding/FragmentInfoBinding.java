/*
 * Abstract binding for the fragment_info layout. It keeps one final reference to each of eighteen
 * views and two bindable variables, an InfoViewModel and an Activity. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_info. The
 * concrete subclass that comes back hands its views to the protected constructor. Subclasses
 * implement both setters, and the getters return the protected fields those setters write.
 */
package ru.calbelia.birds_russia.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.views.info.InfoViewModel;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierH;

  @NonNull
  public final Button buttonEmail;

  @NonNull
  public final Button buttonReview;

  @NonNull
  public final ConstraintLayout fragmentFrame;

  @NonNull
  public final ConstraintLayout fragmentSub;

  @NonNull
  public final Guideline guideV;

  @NonNull
  public final ImageView imageApps;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageLanguage;

  @NonNull
  public final LinearLayout linearMessage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAppMessage;

  @NonNull
  public final TextView textAppTitle;

  @NonNull
  public final TextView textApps;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textLanguage;

  @NonNull
  public final TextView textTitle;

  /**
   * Written only by the subclass setViewModel and returned unchanged by getViewModel; it stays
   * null until a view model is set.
   */
  @Bindable
  protected InfoViewModel mViewModel;

  /**
   * Same pattern for the Activity; in the subclasses shown, the email button's click passes it to
   * the view model.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * Stores the views the subclass has already found, without checks, so the NonNull annotations
   * hold only if every argument is a real view; the subclasses shown pass 0 as _localFieldCount.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierH, Button buttonEmail, Button buttonReview, ConstraintLayout fragmentFrame,
      ConstraintLayout fragmentSub, Guideline guideV, ImageView imageApps, ImageView imageClose,
      ImageView imageLanguage, LinearLayout linearMessage, ScrollView scrollView,
      TextView textAppMessage, TextView textAppTitle, TextView textApps, TextView textEmail,
      TextView textInfo, TextView textLanguage, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierH = barrierH;
    this.buttonEmail = buttonEmail;
    this.buttonReview = buttonReview;
    this.fragmentFrame = fragmentFrame;
    this.fragmentSub = fragmentSub;
    this.guideV = guideV;
    this.imageApps = imageApps;
    this.imageClose = imageClose;
    this.imageLanguage = imageLanguage;
    this.linearMessage = linearMessage;
    this.scrollView = scrollView;
    this.textAppMessage = textAppMessage;
    this.textAppTitle = textAppTitle;
    this.textApps = textApps;
    this.textEmail = textEmail;
    this.textInfo = textInfo;
    this.textLanguage = textLanguage;
    this.textTitle = textTitle;
  }

  /**
   * Subclasses store the value, mark the binding dirty and request a rebind; null is accepted and
   * makes the view model clicks do nothing.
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

  /**
   * attachToRoot follows LayoutInflater: when true the inflated layout is added to root; the
   * default binding component is filled in.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  /**
   * For a view already inflated from fragment_info; the cast assumes the view belongs to that
   * layout.
   */
  @NonNull
  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
