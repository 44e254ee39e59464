/*
 * Declares the view references and the two bindable variables of fragment_pay, and leaves the
 * setters and the rebinding to FragmentPayBindingImpl. The static inflate and bind methods hand
 * R.layout.fragment_pay to ViewDataBinding and return the binding typed as this class. The Impl
 * then passes its mapped views, cast from their slots, into the protected constructor, which
 * stores them in final fields.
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
import ru.calbelia.birds_russia.views.pay.PayViewModel;

/**
 * Holds the views of fragment_pay and its two bindable variables.
 */
public abstract class FragmentPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentFrame;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected PayViewModel mViewModel;

  @Bindable
  protected Activity mActivity;

  /**
   * FragmentPayBindingImpl passes 0 observed fields and fills these views from slots 0, 1, 3 and
   * 2, so recycler and textTitle arrive out of slot order; reordering these parameters means
   * changing those casts too.
   */
  protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentFrame, ImageView imageClose, RecyclerView recycler,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFrame = fragmentFrame;
    this.imageClose = imageClose;
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  /**
   * With null, the close click is ignored.
   */
  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    // Null until setViewModel runs; the close callback reads this same field each time it fires.
    return mViewModel;
  }

  /**
   * The activity is only stored; no binding expression reads it.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    // Null until setActivity runs; unlike setViewModel, that setter neither sets a dirty flag nor
    // notifies observers.
    return mActivity;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, inflation cannot apply a container's layout params to the root view; use the
    // three-argument form when the parent is known.
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_pay layout, still carrying its layout tag.
   */
  @NonNull
  public static FragmentPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapped result comes back untyped and is narrowed to FragmentPayBinding here.
    return (FragmentPayBinding)bind(component, view, R.layout.fragment_pay);
  }
}
