/*
 * Gives typed access to the seventeen views of fragment_home and to its HomeViewModel variable.
 * Every inflate and bind overload resolves to R.layout.fragment_home and yields a
 * FragmentHomeBindingImpl. That Impl fills these fields from seventeen mapped slots and observes
 * the view model's paidButtonsAlphaLiveData. The callbacks read mViewModel at click time, but the
 * icons get their listeners only on the first full rebind, and a new model's alpha appears at the
 * next rebind.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.views.home.HomeViewModel;

/**
 * Holds the views of fragment_home and the bindable HomeViewModel. The Impl wires the tool
 * icons to the view model and dims the paid ones (quiz, search) by its LiveData.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentFrame;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageFavorite;

  /**
   * Unlike the icons in slots 1 to 6, imageFiltered is mapped by id to slot 11 and gets no click
   * listener from this binding.
   */
  @NonNull
  public final ImageView imageFiltered;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imagePayment;

  /**
   * This icon and imageSearch take the float posted to the LiveData, and fall back to 1f, fully
   * opaque, while the LiveData or its value is null.
   */
  @NonNull
  public final ImageView imageQuiz;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textScrolling;

  @NonNull
  public final TextView textTitle;

  /**
   * The callbacks read this at click time, so a swapped model receives clicks at once without
   * waiting for a rebind. The alpha follows only after the rebind.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Argument order must match the casts in the Impl; several arguments share a type.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentFrame, RecyclerView headerRecycler, ImageView imageClose,
      ImageView imageFavorite, ImageView imageFiltered, ImageView imageInfo, ImageView imagePayment,
      ImageView imageQuiz, ImageView imageSearch, LinearLayout linear, ProgressBar progress,
      RecyclerView recycler, HorizontalScrollView scrollView, EditText searchEdit,
      TextView textProgress, TextView textScrolling, TextView textTitle) {
    // The Impl passes 1, one observer slot, for the alpha LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    // The ImageView arguments show why order matters: the Impl passes slot 6 as imageClose and
    // slot 1 as imageInfo. A swapped pair still compiles but wires the wrong icon.
    this.fragmentFrame = fragmentFrame;
    this.headerRecycler = headerRecycler;
    this.imageClose = imageClose;
    this.imageFavorite = imageFavorite;
    this.imageFiltered = imageFiltered;
    this.imageInfo = imageInfo;
    this.imagePayment = imagePayment;
    this.imageQuiz = imageQuiz;
    this.imageSearch = imageSearch;
    this.linear = linear;
    this.progress = progress;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.searchEdit = searchEdit;
    this.textProgress = textProgress;
    this.textScrolling = textScrolling;
    this.textTitle = textTitle;
  }

  /**
   * With null, every click is ignored.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the last value given to setViewModel, even before the rebind it scheduled has run.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is left unattached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home layout, still carrying its layout tag.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
