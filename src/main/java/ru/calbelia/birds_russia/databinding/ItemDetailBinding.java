/*
 * Exposes the three views of the item_detail layout as final fields: a FrameLayout, a zoomable
 * PhotoView and an ImageView mask. A subclass locates the views and passes them to the
 * constructor. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_detail, and the shorter forms only add DataBindingUtil's default component. bind
 * wraps a view that is already inflated instead of creating a new one.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import ru.calbelia.birds_russia.R;

public abstract class ItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemFrame;

  @NonNull
  public final PhotoView itemImage;

  @NonNull
  public final ImageView itemMask;

  /**
   * Receives views that the subclass has already found, hands the component, root and local field
   * count to ViewDataBinding, then stores the views.
   */
  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemFrame, PhotoView itemImage, ImageView itemMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFrame = itemFrame;
    this.itemImage = itemImage;
    this.itemMask = itemMask;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, R.layout.item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view stays detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, R.layout.item_detail, null, false, component);
  }

  public static ItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_detail.
    return (ItemDetailBinding)bind(component, view, R.layout.item_detail);
  }
}
