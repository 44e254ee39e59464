/*
 * Declares typed references to the mapped views of fragment_quiz, plus the bindable QuizViewModel,
 * and leaves setViewModel and the rebinding logic abstract. Each view is passed once into the
 * protected constructor and kept in a final field, so it cannot be replaced later; only mViewModel
 * changes after creation. The static inflate and bind methods route R.layout.fragment_quiz through
 * ViewDataBinding and return the binding typed as this class.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.views.quiz.QuizViewModel;

/**
 * Holds the views of fragment_quiz and the bindable QuizViewModel. Three Impls bind the
 * default, h640dp and h740dp variants; only h740dp has image_shadow.
 */
public abstract class FragmentQuizBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout fragmentFrame;

  @NonNull
  public final FrameLayout frameButtonAnswer;

  @NonNull
  public final FrameLayout frameButtonNext;

  @NonNull
  public final FrameLayout frameButtonStop;

  /**
   * Guidelines are zero-size ConstraintLayout helpers; holding them lets code move them at
   * runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideH;

  @NonNull
  public final Guideline guideV2;

  @NonNull
  public final Guideline guideV3;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageCounter;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageQuestion;

  @NonNull
  public final ImageView imageSettings;

  @Nullable
  public final ImageView imageShadow;

  @NonNull
  public final ImageView imageShow;

  /**
   * A PhotoView, an ImageView subclass from the chrisbanes PhotoView library that adds pinch zoom,
   * so its zoom methods are reachable through this field.
   */
  @NonNull
  public final PhotoView imageSpec;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textButtonAnswer;

  @NonNull
  public final TextView textButtonNext;

  @NonNull
  public final TextView textButtonStop;

  @NonNull
  public final TextView textSoundPlay;

  @NonNull
  public final TextView textSoundTime;

  @NonNull
  public final TextView textTitle;

  /**
   * This class declares setViewModel abstract, so this field is written only in a subclass and
   * read back here by getViewModel.
   */
  @Bindable
  protected QuizViewModel mViewModel;

  /**
   * Argument order must match the positional casts in all three Impls. imageShadow is
   * null outside the h740dp variant.
   */
  protected FragmentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ConstraintLayout constraintBottom, ConstraintLayout fragmentFrame,
      FrameLayout frameButtonAnswer, FrameLayout frameButtonNext, FrameLayout frameButtonStop,
      Guideline guideH, Guideline guideV2, Guideline guideV3, ImageView imageClose,
      ImageView imageCounter, ImageView imagePlay, ImageView imageQuestion, ImageView imageSettings,
      @Nullable ImageView imageShadow, ImageView imageShow, PhotoView imageSpec,
      LinearLayout linear, LinearLayout linearLayout, TextView textButtonAnswer,
      TextView textButtonNext, TextView textButtonStop, TextView textSoundPlay,
      TextView textSoundTime, TextView textTitle) {
    // The superclass stores the root and component and sizes its field-observer array from
    // _localFieldCount before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.constraintBottom = constraintBottom;
    this.fragmentFrame = fragmentFrame;
    this.frameButtonAnswer = frameButtonAnswer;
    this.frameButtonNext = frameButtonNext;
    this.frameButtonStop = frameButtonStop;
    this.guideH = guideH;
    this.guideV2 = guideV2;
    this.guideV3 = guideV3;
    this.imageClose = imageClose;
    this.imageCounter = imageCounter;
    this.imagePlay = imagePlay;
    this.imageQuestion = imageQuestion;
    this.imageSettings = imageSettings;
    // Stored as given, null included; the constructor checks none of its arguments, so each
    // @NonNull here holds only if the subclass cast a real view into that position.
    this.imageShadow = imageShadow;
    this.imageShow = imageShow;
    this.imageSpec = imageSpec;
    this.linear = linear;
    this.linearLayout = linearLayout;
    this.textButtonAnswer = textButtonAnswer;
    this.textButtonNext = textButtonNext;
    this.textButtonStop = textButtonStop;
    this.textSoundPlay = textSoundPlay;
    this.textSoundTime = textSoundTime;
    this.textTitle = textTitle;
  }

  /**
   * With null, every click is ignored.
   */
  public abstract void setViewModel(@Nullable QuizViewModel viewModel);

  @Nullable
  public QuizViewModel getViewModel() {
    // Null until setViewModel has run at least once.
    return mViewModel;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so it matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizBinding>inflateInternal(inflater, R.layout.fragment_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view where it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as the parent means inflation cannot apply a container's layout params to the
    // root view.
    return ViewDataBinding.<FragmentQuizBinding>inflateInternal(inflater, R.layout.fragment_quiz, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_quiz layout, still carrying its layout tag.
   */
  @NonNull
  public static FragmentQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of the mapping is narrowed to FragmentQuizBinding here.
    return (FragmentQuizBinding)bind(component, view, R.layout.fragment_quiz);
  }
}
