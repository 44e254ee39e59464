/*
 * Declares the typed view holder for the fragment_spec layout: 26 non-null view references and one
 * bindable SpecViewModel. Subclasses supply setViewModel and decide how a change reaches the
 * views. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_spec. The object returned is the subclass the data binding library maps
 * to that layout.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.views.spec.HorizontalRecycler;
import ru.calbelia.birds_russia.views.spec.SpecViewModel;

public abstract class FragmentSpecBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout fragmentFrame;

  @NonNull
  public final FrameLayout frameTitle;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageCounter;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imageFinger;

  @NonNull
  public final ImageView imageFingerFling;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imagePlayLoop;

  @NonNull
  public final ImageView imagePlayLoopPause;

  @NonNull
  public final ImageView imagePlayLoopPauseAll;

  @NonNull
  public final ImageView imageShadow;

  /**
   * imageShieldLeft and imageShieldRight are typed as plain View, so only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View imageShieldLeft;

  @NonNull
  public final View imageShieldRight;

  @NonNull
  public final ImageView itemMask;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearImages;

  /**
   * Typed as HorizontalRecycler rather than RecyclerView, so that class's own members are
   * reachable directly.
   */
  @NonNull
  public final HorizontalRecycler recycler;

  @NonNull
  public final ScrollView scrollDetails;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textSoundName;

  @NonNull
  public final TextView textSoundPlay;

  @NonNull
  public final TextView textSoundTime;

  @NonNull
  public final TextView textSpec;

  @NonNull
  public final TextView textSynonyms;

  /**
   * The only bindable variable; changes go through the abstract setViewModel.
   */
  @Bindable
  protected SpecViewModel mViewModel;

  /**
   * Parameters run in alphabetical order of field name, so a subclass must pass each view in that
   * order with the matching type; _localFieldCount tells the base class how many observed fields
   * the subclass tracks.
   */
  protected FragmentSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintBottom, ConstraintLayout fragmentFrame, FrameLayout frameTitle,
      ImageView imageClose, ImageView imageCounter, ImageView imageFavorite, ImageView imageFinger,
      ImageView imageFingerFling, ImageView imagePlay, ImageView imagePlayLoop,
      ImageView imagePlayLoopPause, ImageView imagePlayLoopPauseAll, ImageView imageShadow,
      View imageShieldLeft, View imageShieldRight, ImageView itemMask, LinearLayout linear,
      LinearLayout linearImages, HorizontalRecycler recycler, ScrollView scrollDetails,
      TextView textDetails, TextView textSoundName, TextView textSoundPlay, TextView textSoundTime,
      TextView textSpec, TextView textSynonyms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBottom = constraintBottom;
    this.fragmentFrame = fragmentFrame;
    this.frameTitle = frameTitle;
    this.imageClose = imageClose;
    this.imageCounter = imageCounter;
    this.imageFavorite = imageFavorite;
    this.imageFinger = imageFinger;
    this.imageFingerFling = imageFingerFling;
    this.imagePlay = imagePlay;
    this.imagePlayLoop = imagePlayLoop;
    this.imagePlayLoopPause = imagePlayLoopPause;
    this.imagePlayLoopPauseAll = imagePlayLoopPauseAll;
    this.imageShadow = imageShadow;
    this.imageShieldLeft = imageShieldLeft;
    this.imageShieldRight = imageShieldRight;
    this.itemMask = itemMask;
    this.linear = linear;
    this.linearImages = linearImages;
    this.recycler = recycler;
    this.scrollDetails = scrollDetails;
    this.textDetails = textDetails;
    this.textSoundName = textSoundName;
    this.textSoundPlay = textSoundPlay;
    this.textSoundTime = textSoundTime;
    this.textSpec = textSpec;
    this.textSynonyms = textSynonyms;
  }

  /**
   * Null is allowed, and the getter then returns null.
   */
  public abstract void setViewModel(@Nullable SpecViewModel viewModel);

  @Nullable
  public SpecViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default component; with attachToRoot false the caller attaches the returned
   * root itself.
   */
  @NonNull
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecBinding>inflateInternal(inflater, R.layout.fragment_spec, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the root view detached.
   */
  @NonNull
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the detached inflate; it passes null as parent.
   */
  @NonNull
  @Deprecated
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecBinding>inflateInternal(inflater, R.layout.fragment_spec, null, false, component);
  }

  /**
   * The view must be the root of a fragment_spec layout, as the result is cast straight to this
   * type.
   */
  @NonNull
  public static FragmentSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws ClassCastException if the library resolves the view to another binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentSpecBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpecBinding)bind(component, view, R.layout.fragment_spec);
  }
}
