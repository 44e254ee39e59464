/*
 * Gives typed access to the six views of fragment_guide and to its GuideViewModel variable. The
 * inflate and bind overloads all end in ViewDataBinding calls with R.layout.fragment_guide, which
 * yield a FragmentGuideBindingImpl. That Impl fills these fields from its mapped slots and
 * observes one field, the view model's swipe LiveData. Calling setViewModel marks the model dirty
 * and schedules a rebind, after which the refresh state and the close click follow the new model.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.views.guide.GuideViewModel;

/**
 * Holds the views of fragment_guide and the bindable GuideViewModel. The Impl makes the
 * refresh indicator follow the view model's swipe LiveData.
 */
public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentFrame;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WebView webView;

  /**
   * Written only by the Impl's setViewModel, and read both on each rebind and by the click
   * callback. It stays null until a model is set.
   */
  @Bindable
  protected GuideViewModel mViewModel;

  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentFrame, ImageView imageClose, ScrollView scrollView,
      SwipeRefreshLayout swipeLayout, TextView textTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The Impl decides which slot reaches which argument, for example slot 2 becomes swipeLayout
    // and slot 4 becomes scrollView.
    this.fragmentFrame = fragmentFrame;
    this.imageClose = imageClose;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.textTitle = textTitle;
    this.webView = webView;
  }

  /**
   * With null, the close click is ignored and the refresh indicator is hidden.
   */
  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    // Returns the last value given to setViewModel, even while the rebind it scheduled is still
    // pending.
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is left unattached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_guide layout, still carrying its layout tag.
   */
  @NonNull
  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
