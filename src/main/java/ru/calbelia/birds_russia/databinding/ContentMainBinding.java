/*
 * Gives typed access to the inflated content_main layout through its single root field. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.content_main, and bind
 * passes an inflated view to ViewDataBinding.bind. The object returned is a
 * ContentMainBindingImpl, which observes no fields because the layout has no expressions.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birds_russia.R;

/**
 * Holds the root of content_main, whose background follows the settings. The layout also
 * holds the navigation host fragment, which MainActivity finds by its id.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 0 of the Impl's mapped bindings, so it is the same view
   * as the binding's root.
   */
  @NonNull
  public final ConstraintLayout constraint;

  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint) {
    // _localFieldCount sizes the table of observed fields, and ContentMainBindingImpl passes 0
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks up whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new view is left unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated content_main layout, still carrying its layout tag.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
