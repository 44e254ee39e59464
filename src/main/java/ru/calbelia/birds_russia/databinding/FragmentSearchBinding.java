/*
 * Gives typed access to the views of the fragment_search layout and to its SearchViewModel
 * variable. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_search, and every bind overload ends in ViewDataBinding.bind with that same
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores views that a subclass has already located. setViewModel is left to that
 * subclass, which writes mViewModel for getViewModel to read.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import ru.calbelia.birds_russia.views.search.SearchViewModel;

/**
 * Holds the views of fragment_search and the bindable SearchViewModel.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentFrame;

  @NonNull
  public final FrameLayout frameButtonClear;

  @NonNull
  public final FrameLayout frameButtonSpecs;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textButtonClear;

  @NonNull
  public final TextView textButtonSpecs;

  @NonNull
  public final TextView textPaid;

  @NonNull
  public final TextView textSelect;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Argument order must match the casts in the Impl; several arguments share a type.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentFrame, FrameLayout frameButtonClear, FrameLayout frameButtonSpecs,
      ImageView imageClose, RecyclerView recycler, TextView textButtonClear,
      TextView textButtonSpecs, TextView textPaid, TextView textSelect, TextView textTitle) {
    // The third argument is the count of observable fields the binding watches;
    // FragmentSearchBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFrame = fragmentFrame;
    this.frameButtonClear = frameButtonClear;
    this.frameButtonSpecs = frameButtonSpecs;
    this.imageClose = imageClose;
    this.recycler = recycler;
    this.textButtonClear = textButtonClear;
    this.textButtonSpecs = textButtonSpecs;
    this.textPaid = textPaid;
    this.textSelect = textSelect;
    this.textTitle = textTitle;
  }

  /**
   * With null, every click is ignored.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout is neither attached nor given parent layout parameters;
    // the caller must add the root view itself.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_search layout, still carrying its layout tag.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the result is
    // cast back to this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
