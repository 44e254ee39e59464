/*
 * Holds the state of the quiz screen as LiveData and drives each question through QuizHolder.
 * getInfo fills the translated labels and the stop button from preferences. getQuiz initialises
 * the results and builds the first question: its answer buttons, spec image and the sound to play.
 * Taps reach onClick as string tags; answer, next and stop are re-posted on buttonLiveData so the
 * fragment can call processButton with the answer layout and the sound view models. Image toggling
 * and navigation are handled at once. Next either builds the following question or, once
 * QuizHolder reports no valid question, opens the result card.
 */
package ru.calbelia.birds_russia.views.quiz;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigation;

import java.util.Map;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.common.BaseViewModel;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.QuizHolder;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

public class QuizViewModel extends BaseViewModel {

    /**
     * Source of the translated label texts, read through CardHolder.getTranslate.
     */
    private final CardHolder holder;
    /**
     * Owns the quiz progress. Its setup methods build each question, and its getters supply the
     * image URL, the sound asset and the answer index.
     */
    private final QuizHolder quizHolder;
    private final MutableLiveData<String> titleLiveData;
    private final MutableLiveData<String> textAnswerLiveData;
    private final MutableLiveData<String> textStopLiveData;
    private final MutableLiveData<String> textNextLiveData;
    private final MutableLiveData<String> textSoundPlayLiveData;
    private final MutableLiveData<String> textSoundTimeLiveData;
    /**
     * Carries the tag of the tapped answer, next or stop button to the fragment, which passes it
     * back to processButton.
     */
    private final MutableLiveData<String> buttonLiveData;
    private final MutableLiveData<Container> loadImageSpecLiveData;
    private final MutableLiveData<Boolean> imageSpecLiveData;
    private final MutableLiveData<Boolean> imageQuestionLiveData;
    /**
     * Carries the sound config string that the fragment dispatches to SoundViewModel.
     */
    private final MutableLiveData<String> soundPlayLiveData;
    /**
     * Drawable id for the image toggle icon; 0 makes the fragment hide the icon.
     */
    private final MutableLiveData<Integer> imagePictureLiveData;
    private final MutableLiveData<Boolean> buttonStopLiveData;

    public QuizViewModel(CacheRepository cache,
                         DisposableManager manager,
                         SchedulersProvider schedulers,
                         PrefRepository prefs,
                         CardHolder holder,
                         QuizHolder quizHolder) {
        super(cache, manager, schedulers, prefs);
        this.holder = holder;
        this.quizHolder = quizHolder;
        titleLiveData = new MutableLiveData<>();
        textAnswerLiveData = new MutableLiveData<>();
        textStopLiveData = new MutableLiveData<>();
        textNextLiveData = new MutableLiveData<>();
        textSoundPlayLiveData = new MutableLiveData<>();
        textSoundTimeLiveData = new MutableLiveData<>();
        buttonLiveData = new MutableLiveData<>();
        loadImageSpecLiveData = new MutableLiveData<>();
        imageSpecLiveData = new MutableLiveData<>();
        imageQuestionLiveData = new MutableLiveData<>();
        soundPlayLiveData = new MutableLiveData<>();
        imagePictureLiveData = new MutableLiveData<>();
        buttonStopLiveData = new MutableLiveData<>();
    }

    public LiveData<Boolean> getButtonStopLiveData() {
        return buttonStopLiveData;
    }

    public LiveData<Integer> getImagePictureLiveData() {
        return imagePictureLiveData;
    }

    public LiveData<String> getSoundPlayLiveData() {
        return soundPlayLiveData;
    }

    public LiveData<Boolean> getImageQuestionLiveData() {
        return imageQuestionLiveData;
    }

    public LiveData<Boolean> getImageSpecLiveData() {
        return imageSpecLiveData;
    }

    public LiveData<Container> getLoadImageSpecLiveData() {
        return loadImageSpecLiveData;
    }

    public LiveData<String> getButtonLiveData() {
        return buttonLiveData;
    }

    public LiveData<String> getTextSoundPlayLiveData() {
        return textSoundPlayLiveData;
    }

    public LiveData<String> getTextSoundTimeLiveData() {
        return textSoundTimeLiveData;
    }

    public LiveData<String> getTextAnswerLiveData() {
        return textAnswerLiveData;
    }

    public LiveData<String> getTextStopLiveData() {
        return textStopLiveData;
    }

    public LiveData<String> getTextNextLiveData() {
        return textNextLiveData;
    }

    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public void setBackground(View view) {
        setBackground(view, R.string.guide_color_background_key, R.string.guide_color_background_default);
    }

    /**
     * Tags must be Strings matching these case labels, and any other tag is ignored. Answer, next
     * and stop are only re-posted, because handling them needs objects the fragment holds. The
     * play tap posts a deep link formatted for quiz_card with step 1 as the sound config.
     */
    public void onClick(View view) {
        String text;
        if (view == null || view.getTag() == null) {
            return;
        }
        text = (String) view.getTag();
        switch (text) {
            case "R.id.button_frame":
                updateButtons(view);
                break;
            case "R.id.frame_button_answer":
            case "R.id.frame_button_next":
            case "R.id.frame_button_stop":
                buttonLiveData.setValue(text);
                break;
            case "R.id.image_settings":
                navigate(view, "settings_card");
                break;
            case "R.id.image_play":
                text = Utils.formatDeepLink("quiz_card", 1L);
                soundPlayLiveData.setValue(text);
                break;
            case "R.id.frame_image_show":
                toggleSpecImage();
                break;
            case "R.id.image_close":
                Utils.navigateBack(view, R.id.fragment_home);
                break;
        }

    }

    public void setPreference(Context context, boolean enabled) {
        prefs.setQuizImageEnabled(context, enabled);
    }

    /**
     * Missing preferences count as no payment access, so containers are then built as unpaid.
     */
    private boolean isPaymentAny() {
        if (prefs == null) {
            return false;
        }
        return prefs.getPaymentAccessAny();
    }

    private Container quizContainer(String url) {
        return new Container(isPaymentAny(), url);
    }

    /**
     * Flips what is on screen without touching the stored preference. Example: a null value counts
     * as false, so the result is true: the spec image is loaded and shown with the outline icon,
     * the question image is hidden and the play text becomes RECOGNIZE_SOUND_IMAGE. A second tap
     * reverses this with the disabled icon and loads nothing new.
     */
    private void toggleSpecImage() {
        Boolean enabled = imageSpecLiveData.getValue();
        boolean invEnabled = !(enabled != null ? enabled : false); // invert
        int resource = R.drawable.ic_image_disabled;
        if (invEnabled) {
            loadImageSpecLiveData.setValue(quizContainer(quizHolder.imageURL()));
            resource = R.drawable.ic_image_outline;
        }
        imageSpecLiveData.setValue(invEnabled);
        imageQuestionLiveData.setValue(!invEnabled);
        imagePictureLiveData.setValue(resource);
        updateTextSoundPlay(invEnabled);
    }

    /**
     * Unlike toggleSpecImage, this starts from the stored preference, so every new question opens
     * in the saved image mode. The URL is loaded only when the image is enabled.
     */
    private void showSpecImage() {
        boolean enabled = prefs != null && prefs.getQuizImageEnabled();
        int resource = R.drawable.ic_image_disabled;
        if (enabled) {
            loadImageSpecLiveData.setValue(quizContainer(quizHolder.imageURL()));
            resource = R.drawable.ic_image_outline;
        }
        imageSpecLiveData.setValue(enabled);
        imageQuestionLiveData.setValue(!enabled);
        imagePictureLiveData.setValue(resource);
    }

    /**
     * Uses &= rather than && so all three setup steps run even after an earlier one fails, and the
     * question is shown only if every step succeeded. Unlike getQuiz, it skips initResults, so
     * results are not reinitialised between questions, and it also refreshes the play text.
     */
    private void nextButton(LinearLayout view, SoundViewModel soundViewModel, PlayAssetsViewModel playAssetsViewModel) {
        if (quizHolder == null) {
            return;
        }
        boolean isValid = quizHolder.setupSpecs();
        isValid &= quizHolder.setupButtons(view, this::onClick);
        isValid &= quizHolder.setupResult();
        if (!isValid) {
            return;
        }
        // Use spec image
        showSpecImage();
        // Use sound from spec
        String asset = quizHolder.fromSpec();
        soundPlayLiveData.setValue(asset);
        // Update play text
        updateTextSoundPlay(isImageEnabled());
    }

    /**
     * Flips and saves the image preference, unlike toggleSpecImage, which changes only the view.
     * When the image is turned off, only the play text changes. When it is turned on, the spec
     * image is also loaded, provided quizHolder exists.
     */
    private void settings(View v) {
        if (v == null) {
            return;
        }
        boolean enabled = !isImageEnabled();
        setPreference(v.getContext(), enabled);
        imageSpecLiveData.setValue(enabled);
        imageQuestionLiveData.setValue(!enabled);
        if (!enabled) {
            // Update play text
            textSoundPlayLiveData.setValue(CardHolder.getTranslate(holder, prefs, "RECOGNIZE_SOUND"));
            return;
        }
        if (quizHolder == null) {
            return;
        }
        loadImageSpecLiveData.setValue(quizContainer(quizHolder.imageURL()));
        // Update play text
        textSoundPlayLiveData.setValue(CardHolder.getTranslate(holder, prefs, "RECOGNIZE_SOUND_IMAGE"));
    }

    /**
     * quizHolder.isValid decides between building another question and opening the result card.
     */
    private void route(LinearLayout view, SoundViewModel soundViewModel, PlayAssetsViewModel playAssetsViewModel) {
        if (quizHolder == null) {
            return;
        }
        boolean next = quizHolder.isValid();
        if (next) {
            nextButton(view, soundViewModel, playAssetsViewModel);
        } else {
            Navigation.findNavController(view);
            navigate(view, "result_card");
        }
    }

    /**
     * The answer layout's parent must be the ScrollView. The reset runs before route, so the next
     * question starts at the top.
     */
    private void scrollToStart(LinearLayout view) {
        ScrollView scrollView = (ScrollView) view.getParent();
        scrollView.setScrollY(0);
    }

    /**
     * Skipped while getQuizAnswers is below 7. It scrolls only when the correct answer's row is
     * not visible within the scroll bounds or less than 75 px of it shows. Example: mark 2 scrolls
     * to 0, while mark 5 scrolls to the layout's top plus that row's top, animated over 250 ms.
     */
    private void scrollToAnswer(LinearLayout view) {
        if (prefs.getQuizAnswers() < 7) {
            return;
        }
        int mark = quizHolder.getAnswer().getAnswer();
        ScrollView scrollView = (ScrollView) view.getParent();
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        View child = view.getChildAt(mark);
        // getLocalVisibleRect overwrites scrollBounds with the row's visible part in the row's own
        // coordinates, so the height test measures how much of the row shows.
        if (!child.getLocalVisibleRect(scrollBounds) || (scrollBounds.bottom - scrollBounds.top < 75)) {
            int offset = 0;
            // Answers 0 to 3 scroll to the top. Higher indexes scroll to the answer's position.
            if (mark > 3) {
                offset = view.getTop() + child.getTop();
            }
            ObjectAnimator animator = ObjectAnimator.ofInt(scrollView, "scrollY", offset);
            animator.setDuration(250L);
            animator.start();
        }
    }

    /**
     * A null button is ignored. Any exception thrown while handling a tap, such as a failed cast
     * of the parent to ScrollView, is logged at debug level and dropped.
     */
    public void processButton(LinearLayout view, String button, SoundViewModel soundViewModel, PlayAssetsViewModel playAssetsViewModel) {
        try {
            if (quizHolder == null || button == null) {
                return;
            }
            switch (button) {
                case "R.id.frame_button_answer":
                    quizHolder.accentButton();
                    scrollToAnswer(view);
                    break;
                case "R.id.frame_button_stop":
                    navigate(view, "result_card");
                    break;
                case "R.id.frame_button_next":
                    scrollToStart(view);
                    route(view, soundViewModel, playAssetsViewModel);
                    break;
                case "R.id.image_settings":
                    settings(view);
                    break;
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Handles a tap on an answer button frame; QuizHolder updates the buttons from the tapped
     * view.
     */
    private void updateButtons(View view) {
        try {
            if (quizHolder == null) {
                return;
            }
            quizHolder.updateButtons(view);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Starts a quiz: initResults runs first, then the same setup as nextButton. The play text is
     * not set here because the fragment calls getInfo first, which sets it. Does nothing if the
     * layout, the holder or the sound view model is missing.
     */
    public void getQuiz(LinearLayout view, SoundViewModel soundViewModel, PlayAssetsViewModel playAssetsViewModel) {
        try {
            if (view == null || quizHolder == null || soundViewModel == null) {
                return;
            }
            boolean isValid = quizHolder.initResults();
            isValid &= quizHolder.setupSpecs();
            isValid &= quizHolder.setupButtons(view, this::onClick);
            isValid &= quizHolder.setupResult();
            if (!isValid) {
                return;
            }
            // Use spec image
            showSpecImage();
            // Use sound from spec
            String asset = quizHolder.fromSpec();
            soundPlayLiveData.setValue(asset);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void updateTextSoundPlay(boolean enabled) {
        if (enabled) {
            textSoundPlayLiveData.setValue(CardHolder.getTranslate(holder, prefs, "RECOGNIZE_SOUND_IMAGE"));
        } else {
            textSoundPlayLiveData.setValue(CardHolder.getTranslate(holder, prefs, "RECOGNIZE_SOUND"));
        }
    }

    /**
     * Example: 100 questions enable the stop button, and 99 hide it.
     */
    private boolean isStopEnabled() {
        return prefs != null && (prefs.getQuizQuestions() >= 100);
    }

    private boolean isImageEnabled() {
        return prefs != null && prefs.getQuizImageEnabled();
    }

    /**
     * Calls the preference update methods for answers, questions and image mode before getInfo
     * reads them through isImageEnabled and isStopEnabled.
     */
    private void updateInfo(Context context) {
        if (context == null || prefs == null) {
            return;
        }
        prefs.updateQuizAnswers(context);
        prefs.updateQuizQuestions(context);
        prefs.updateQuizImageEnabled(context);
    }

    /**
     * Changes nothing if the translations are not valid or prefs is missing. The sound time is
     * posted as null, which the fragment shows as empty. The stop text is posted only when stop is
     * enabled; otherwise the false flag alone hides the frame.
     */
    public void getInfo(Fragment fragment) {
        try {
            if (!CardHolder.isValidTranslates(holder) || prefs == null) {
                return;
            }
            Map<String, Map<String, String>> map = holder.getTranslateMap();
            // Update title
            titleLiveData.setValue(CardHolder.getTranslate(map, prefs, "QUIZ"));
            // Update button
            textAnswerLiveData.setValue(CardHolder.getTranslate(map, prefs, "ANSWER"));
            // Update button
            textNextLiveData.setValue(CardHolder.getTranslate(map, prefs, "NEXT"));
            // Update sound in progress
            textSoundTimeLiveData.setValue(null);
            // Update question count
            updateInfo(fragment.getContext());
            // Update sound
            updateTextSoundPlay(isImageEnabled());
            // Update button
            if (isStopEnabled()) {
                textStopLiveData.setValue(CardHolder.getTranslate(map, prefs, "STOP"));
                buttonStopLiveData.setValue(true);
            } else {
                buttonStopLiveData.setValue(false);
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * If Utils.navigate reports a failure, a message naming the view's id resource is posted and
     * shown as a toast.
     */
    public void navigate(View view, String host, int step, Utils.Animate animate) {
        Utils.navigate(view, Utils.formatDeepLink(host, step), animate, () -> {
            String idName = view.getResources().getResourceName(view.getId());
            messageLiveData.setValue("Home: error navigation from " + idName);
        });
    }

    /**
     * Uses step 0 and no animation.
     */
    public void navigate(View view, String host) {
        navigate(view, host, 0, Utils.Animate.NONE);
    }

    public interface Action {
        void apply(boolean enabled);
    }

    public static class Factory extends BaseViewModel.Factory {

        private final CardHolder holder;
        private final QuizHolder quizHolder;

        public Factory(@NonNull CacheRepository cache,
                       @NonNull DisposableManager manager,
                       @NonNull SchedulersProvider schedulers,
                       @NonNull PrefRepository prefs,
                       @NonNull CardHolder holder,
                       @NonNull QuizHolder quizHolder) {
            super(cache, manager, schedulers, prefs);
            this.holder = holder;
            this.quizHolder = quizHolder;
        }

        /**
         * Throws IllegalArgumentException for any class that QuizViewModel cannot be assigned to,
         * so the unchecked cast holds after this test.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (!modelClass.isAssignableFrom(QuizViewModel.class)) {
                throw new IllegalArgumentException();
            }
            return (T) new QuizViewModel(repository, manager, provider, prefs, holder, quizHolder);
        }
    }

    /**
     * Container for glide setup
     */
    public static class Container {
        /**
         * Fixed at construction from isPaymentAny, so a later change in payment access does not
         * alter a container that has already been posted.
         */
        private final boolean isPaid;
        private final String url;

        public Container(boolean isPaid, String url) {
            this.isPaid = isPaid;
            this.url = url;
        }

        public boolean isPaid() {
            return isPaid;
        }

        public String getUrl() {
            return url;
        }
    }

}
