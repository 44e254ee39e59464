/*
 * Supplies the quiz results screen with its texts, drawn results and navigation. Label texts come
 * from the translation map in CardHolder, looked up with prefs, and are pushed into six LiveData
 * that the fragment observes. getResults takes the finished quiz's answers from QuizHolder, lets
 * it draw the stars and result rows, and publishes the answer count line. Clicks are routed by the
 * view's string tag, and each route becomes a deep-link navigation whose failure text goes to the
 * inherited messageLiveData. getInfo and getResults catch any exception and only log it through
 * Timber.
 */
package ru.calbelia.birds_russia.views.quiz;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.common.BaseViewModel;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.QuizHolder;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

public class ResultViewModel extends BaseViewModel {

    /**
     * Source of the translation map read by getInfo and getResults.
     */
    @NonNull
    private final CardHolder holder;

    /**
     * Holds the answers of the finished quiz and draws them into the layouts it is given.
     */
    @NonNull
    private final QuizHolder quizHolder;

    /**
     * Each of the six label LiveData starts with no value, so an observer is called only after
     * getInfo or getResults sets it.
     */
    @NonNull
    private final MutableLiveData<String> titleLiveData;

    @NonNull
    private final MutableLiveData<String> textResultsLiveData;

    @NonNull
    private final MutableLiveData<String> textAnswersNumberLiveData;

    @NonNull
    private final MutableLiveData<String> textAnswersLiveData;

    @NonNull
    private final MutableLiveData<String> textRepeatLiveData;

    @NonNull
    private final MutableLiveData<String> textCloseLiveData;

    public ResultViewModel(@NonNull CacheRepository repository,
                           @NonNull DisposableManager manager,
                           @NonNull SchedulersProvider provider,
                           @NonNull PrefRepository prefs,
                           @NonNull CardHolder holder,
                           @NonNull QuizHolder quizHolder) {
        super(repository, manager, provider, prefs);
        this.holder = holder;
        this.quizHolder = quizHolder;
        this.titleLiveData = new MutableLiveData<>();
        this.textResultsLiveData = new MutableLiveData<>();
        this.textAnswersNumberLiveData = new MutableLiveData<>();
        this.textAnswersLiveData = new MutableLiveData<>();
        this.textRepeatLiveData = new MutableLiveData<>();
        this.textCloseLiveData = new MutableLiveData<>();
    }

    @NonNull
    public LiveData<String> getTextRepeatLiveData() {
        return textRepeatLiveData;
    }

    @NonNull
    public LiveData<String> getTextCloseLiveData() {
        return textCloseLiveData;
    }

    @NonNull
    public LiveData<String> getTextAnswersNumberLiveData() {
        return textAnswersNumberLiveData;
    }

    @NonNull
    public LiveData<String> getTextAnswersLiveData() {
        return textAnswersLiveData;
    }

    @NonNull
    public LiveData<String> getTextResultsLiveData() {
        return textResultsLiveData;
    }

    @NonNull
    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    /**
     * Uses the guide background colour key, with its default resource, for the given view.
     */
    public void setBackground(@NonNull View view) {
        setBackground(view,
                R.string.guide_color_background_key,
                R.string.guide_color_background_default);
    }

    public void onClick(@NonNull View view) {
        // Routing depends on the view's tag, which must be a String; a tag of any other type
        // throws ClassCastException. A null view or a null tag does nothing.
        if (view == null) return; String tag = (String) view.getTag(); if (tag == null) return;
        switch (tag) {
            // Repeat opens host quiz_card with spec 0 and no animation. Both close tags go back to
            // fragment_home, and any other tag is ignored.
            case "R.id.frame_button_repeat":
                navigate(view, "quiz_card"); break;
            case "R.id.frame_button_close":
            case "R.id.image_close":
                Utils.navigateBack(view, R.id.fragment_home); break;
        }
    }

    /**
     * Nothing happens unless both layouts, quizHolder and the layout's context are present.
     */
    public void getResults(@NonNull LinearLayout layoutStars, @NonNull LinearLayout layout) {
        try {
            if ((layoutStars == null) || (layout == null) || (quizHolder == null)) return;
            if (layout.getContext() == null) return;
            QuizHolder.Answers answers = quizHolder.getAnswers();
            // answers is read once, so the stars and the count line below come from the same
            // Answers object.
            quizHolder.setupStars(layoutStars, answers.getAnswers());
            // The callback passed to setupResults opens the spec_card deep link for the spec id of
            // the data it receives; null data is ignored.
            quizHolder.setupResults(layout, data -> {
                if (data == null) return;
                navigate(layout, "spec_card", data.getSpec());
            });
            // Joins the translated ANSWERS_NUMBER label and the answers message with a colon: for
            // label L and message M the text is "L: M".
            String text = String.format("%s: %s",
                    CardHolder.getTranslate(holder, prefs, "ANSWERS_NUMBER"), answers.getMessage());
            textAnswersNumberLiveData.setValue(text);
        } catch (Exception ex) {
            // A failure is only logged. LiveData set before the throw keep their new values, and
            // the rest stay unchanged.
            Timber.d(ex);
        }
    }

    public void getInfo() {
        try {
            // Without a valid translation map or without prefs, no label is set and the TextViews
            // keep their current text.
            if (!CardHolder.isValidTranslates(holder)) return;
            if (prefs == null) return;
            Map<String, Map<String, String>> map = holder.getTranslateMap();
            titleLiveData.setValue(CardHolder.getTranslate(map, prefs, "QUIZ"));
            textResultsLiveData.setValue(CardHolder.getTranslate(map, prefs, "RESULTS"));
            // The second argument is empty, so the label ends in a colon and a space, for example
            // "L: ". The count itself is shown separately through textAnswersNumberLiveData.
            String text = String.format("%s: %s",
                    CardHolder.getTranslate(map, prefs, "ANSWERS"), "");
            textAnswersLiveData.setValue(text);
            textRepeatLiveData.setValue(CardHolder.getTranslate(map, prefs, "REPEAT"));
            textCloseLiveData.setValue(CardHolder.getTranslate(map, prefs, "CLOSE"));
        } catch (Exception ex) {
            Timber.d(ex);
        }
    }

    // region navigation

    public void navigate(@NonNull View view, @NonNull String host, int spec, @NonNull Utils.Animate animate) {
        // Builds the deep link from host and spec. The callback names the source view by its full
        // resource name and posts the error text to messageLiveData.
        Utils.navigate(view, Utils.formatDeepLink(host, spec), animate, () -> {
            String resourceName = view.getResources().getResourceName(view.getId());
            String text = "Home: error navigation from " + resourceName; messageLiveData.setValue(text);
        });
    }

    /**
     * The shorter overloads fill in defaults: no animation, and spec 0 when only a host is given.
     */
    public void navigate(@NonNull View view, @NonNull String host, int spec) {
        navigate(view, host, spec, Utils.Animate.NONE);
    }

    public void navigate(@NonNull View view, @NonNull String host) {
        navigate(view, host, 0, Utils.Animate.NONE);
    }

    // endregion

    // region sound

    private void playSound() {

    }

    // endregion

    public static class Factory extends BaseViewModel.Factory {

        @NonNull
        private final CardHolder holder;

        @NonNull
        private final QuizHolder quizHolder;

        /**
         * The factory keeps holder and quizHolder itself, because the base factory holds only the
         * four shared dependencies.
         */
        public Factory(@NonNull CacheRepository repository,
                       @NonNull DisposableManager manager,
                       @NonNull SchedulersProvider provider,
                       @NonNull PrefRepository prefs,
                       @NonNull CardHolder holder,
                       @NonNull QuizHolder quizHolder) {
            super(repository, manager, provider, prefs);
            this.holder = holder;
            this.quizHolder = quizHolder;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom accepts ResultViewModel or any of its supertypes, such as
            // ViewModel. Any other requested class gets IllegalArgumentException.
            if (modelClass.isAssignableFrom(ResultViewModel.class)) {
                //noinspection unchecked
                return (T) new ResultViewModel(repository, manager, provider, prefs, holder, quizHolder);
            } else {
                throw new IllegalArgumentException();
            }
        }
    }
}
