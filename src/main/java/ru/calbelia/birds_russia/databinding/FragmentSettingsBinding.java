/*
 * Declares the typed view holder for the fragment_settings layout: four non-null view references
 * and two bindable variables, a SettingsViewModel and an Activity, whose setters the concrete
 * subclasses supply. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_settings. The caller therefore gets back whichever subclass the
 * data binding library maps that layout to, already holding its views.
 */
package ru.calbelia.birds_russia.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.views.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentFrame;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected SettingsViewModel mViewModel;

  @Bindable
  protected Activity mActivity;

  /**
   * Only stores the views a subclass hands in; _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentFrame, ImageView imageClose, RecyclerView recycler,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFrame = fragmentFrame;
    this.imageClose = imageClose;
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  /**
   * Abstract so each subclass decides whether a new view model marks anything dirty; the getter
   * returns whatever was stored last, possibly null.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * Uses the library's default component; with attachToRoot false the caller must add the returned
   * root view to a parent itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * The view must be the root of a fragment_settings layout, since the result of bind is cast
   * straight to this type.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
