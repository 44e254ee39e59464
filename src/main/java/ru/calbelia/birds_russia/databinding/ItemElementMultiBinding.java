/*
 * Holds the three views of the item_element_multi layout in final fields: a button FrameLayout, an
 * ImageView and a TextView. A subclass finds the views and passes them to the constructor. The
 * inflate overloads differ only in whether a parent and attach flag are given and whether the
 * caller supplies the binding component. All of them reach ViewDataBinding.inflateInternal with
 * R.layout.item_element_multi, and bind wraps a view that already exists.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birds_russia.R;

public abstract class ItemElementMultiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  /**
   * Argument order is frame, image, text, which need not match the slot order a subclass uses to
   * find the views.
   */
  protected ItemElementMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonFrame, ImageView itemImage, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFrame = buttonFrame;
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  @NonNull
  public static ItemElementMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElementMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ItemElementMultiBinding>inflateInternal(inflater, R.layout.item_element_multi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElementMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElementMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without a container's layout
    // parameters.
    return ViewDataBinding.<ItemElementMultiBinding>inflateInternal(inflater, R.layout.item_element_multi, null, false, component);
  }

  public static ItemElementMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElementMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_element_multi.
    return (ItemElementMultiBinding)bind(component, view, R.layout.item_element_multi);
  }
}
