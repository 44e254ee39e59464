/*
 * Runs a multiple-choice quiz over species drawn from the first group of a CardHolder. For each
 * question, setupSpecs draws the candidate species, setupButtons builds one button per candidate,
 * and setupResult picks the correct index and appends a Result. updateButtons records the user's
 * choice on that Result, and accentButton highlights the correct button. The specs, buttons,
 * results and current fields are shared state: initResults must run first, and the per-question
 * steps depend on each other in that order. At the end, getAnswers and setupResults summarise
 * every question asked.
 */
package ru.calbelia.birds_russia.views.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.model.Spec;

import timber.log.Timber;

public class QuizHolder {

    private final CardHolder holder;
    private final PrefRepository prefs;
    private final LangManager langManager;

    /**
     * Candidates for the current question; an index here is the same index used in buttons and in
     * Result.answer.
     */
    private final List<Spec> specs;
    private final List<Result> results;
    /**
     * Button views built by setupButtons, kept parallel to specs so position i shows specs.get(i).
     */
    private final List<View> buttons;

    private final Random random;

    /**
     * Index into results of the question being asked; -1 after initResults until the first
     * setupResult.
     */
    private int current;


    public interface Listener {

        void onClick(Spec spec);

    }


    /**
     * One asked question: the correct species and its button index, plus the index the user
     * picked.
     */
    public static class Result {

        private final Spec spec;
        private final int answer;

        private int selected;


        public Result(Spec spec, int answer) {
            this.spec = spec;
            this.answer = answer;

            // -1 marks "no choice yet", which never equals a real answer index, so an unanswered
            // question scores as wrong.
            selected = -1;
        }

        public String getImageURL() {

            return Utils.imageLink(spec);

        }

        public int getAnswer() {

            return this.answer;

        }

        public int getSelected() {

            return this.selected;

        }

        public Spec getSpec() {

            return this.spec;

        }

        public void setSelected(int selected) {

            this.selected = selected;

        }

    }


    /**
     * Score summary; past seven questions the correct count is rescaled to a 0..7 range while the
     * message shows the raw ratio.
     */
    public static class Answers {

        private final String message;
        private final int answers;
        private final boolean isValid;


        public Answers(int result, int answer, boolean isValid) {

            this.message = message(result, answer, isValid);
            this.answers = answers(result, answer, isValid);
            this.isValid = isValid;

        }

        public Answers() {

            this(0, 0, false);

        }

        public String getMessage() {

            return this.isValid ? this.message : "";

        }

        public int getAnswers() {

            return this.isValid ? this.answers : 0;

        }

        public boolean isValid() {

            return this.isValid;

        }

        private int answers(int result, int answer, boolean isValid) {

            int a = 0;

            if (isValid) {

                a = answer;

                if (result > 7) {

                    // Float casts avoid integer division before ceil: 10 questions with 8 right
                    // gives ceil(56/10) = ceil(5.6) = 6.
                    a = (int) Math.ceil((float) (7 * answer) / (float) result);

                }

            }

            return a;

        }

        private String message(int result, int answer, boolean isValid) {

            String s = "";

            if (isValid) {

                s = String.format(Locale.ENGLISH, "%d", answer);

                if (result > 7) {

                    // For seven or fewer questions the message is just the count, e.g. "5"; beyond
                    // that it becomes e.g. "8/10".
                    s = String.format(Locale.ENGLISH, "%d/%d", answer, result);

                }

            }

            return s;

        }

    }


    public QuizHolder(CardHolder holder, PrefRepository prefs, LangManager langManager) {

        this.holder = holder;
        this.prefs = prefs;
        this.langManager = langManager;

        this.specs = new ArrayList<>();
        this.buttons = new ArrayList<>();
        this.results = new ArrayList<>();

        this.random = new Random();

        this.current = 0;

    }

    /**
     * Builds a deep link to the species card of the current question, or returns null when no
     * Result with a species is found at current.
     */
    public String fromSpec() {

        if (this.results == null) {

            return null;

        }

        Result r = Utils.fromList(this.results, this.current);

        if ((r == null) || (r.spec == null)) {

            return null;

        }

        return Utils.formatDeepLink("spec_card", r.spec.getSpec());

    }

    /**
     * Counts results whose selected index equals the answer index; null entries still count toward
     * the total but never as correct.
     */
    public Answers getAnswers() {

        if (this.results == null) {

            return new Answers();

        }

        int result = this.results.size();

        int answer = 0;

        for (Result r : this.results) {

            if (r == null) {

                continue;

            }

            answer += ((r.getAnswer() == r.getSelected()) ? 1 : 0);

        }

        return new Answers(result, answer, true);

    }

    /**
     * Replaces the row's children with one element per star; a negative or zero count leaves it
     * empty and still returns true, while a failed element stops early with a partial row.
     */
    public boolean setupStars(LinearLayout view, int stars) {

        if ((view == null) || (this.results == null)) {

            return false;

        }

        Context context = view.getContext();

        if (context == null) {

            return false;

        }

        view.removeAllViews();

        for (int i = 0; i < stars; i++) {

            View v = ButtonProducer.getElement(view);

            if (v == null) {

                return false;

            }

            view.addView(v);

        }

        return true;

    }

    /**
     * Appends one element per asked question without clearing the row first; correct answers get
     * colour 0, and wrong or unanswered ones get the light quiz colour.
     */
    public boolean setupResults(LinearLayout view, Listener listener) {

        if ((view == null) || (this.results == null) || (this.prefs == null)) {

            return false;

        }

        Context context = view.getContext();

        if (context == null) {

            return false;

        }

        String lang = LangManager.getCurrentLanguage(context, this.langManager);

        for (Result result : this.results) {

            if (result == null) {

                continue;

            }

            int color = (result.answer == result.selected) ? 0 :
                    this.prefs.getQuizButtonColorLight();

            // The listener is checked for null at click time, so a null listener yields inert
            // elements rather than a failure.
            View v = ButtonProducer.getElement(view, result.spec, color, lang, (v1) -> {

                if (listener == null) {

                    return;

                }

                listener.onClick(result.spec);

            });

            if (v == null) {

                continue;

            }

            view.addView(v);

        }

        return true;

    }

    /**
     * Draws a random index below the configured answer count and returns that candidate, or null
     * if the index falls outside specs.
     */
    private Spec answer() {

        if (this.prefs == null) {

            return null;

        }

        int answer = this.random.nextInt(this.prefs.getQuizAnswers());

        if ((this.specs == null) || (answer < 0) || (answer >= this.specs.size())) {

            return null;

        }

        return this.specs.get(answer);

    }

    /**
     * Returns the first candidate flagged as selected, or null when none is.
     */
    private Spec selected() {

        Spec s = null;

        if ((this.specs == null) || this.specs.isEmpty()) {

            return s;

        }

        for (Spec spec : this.specs) {

            if (spec.isSelected()) {

                s = spec;

                break;

            }

        }

        return s;

    }

    /**
     * An out-of-range current, such as -1 after initResults, throws here; the exception is logged
     * and null is returned.
     */
    public String imageURL() {

        String s = null;

        try {

            Result r = this.results.get(this.current);

            s = r.getImageURL();

        } catch (Exception e) {

            Timber.d(e);

        }

        return s;

    }

    public Result getAnswer() {

        if ((this.results == null) || (this.current < 0) ||
                (this.current >= this.results.size())) {

            return null;

        }

        return this.results.get(this.current);

    }

    /**
     * Colours the text of the correct answer's button; this works because buttons share indices
     * with specs and Result.answer.
     */
    public void accentButton() {

        try {

            if ((this.results == null) || (this.prefs == null)) {

                return;

            }

            Result r = this.results.get(this.current);

            if (r == null) {

                return;

            }

            int answer = r.answer;

            View v = Utils.fromList(this.buttons, answer);

            if (v == null) {

                return;

            }

            TextView t = v.findViewById(R.id.item_text);

            int color = this.prefs.getQuizButtonColorAccent();

            if (t == null) {

                return;

            }

            t.setTextColor(color);

        } catch (Exception e) {

            Timber.d(e);

        }

    }

    /**
     * The clicked view carries its button index under R.id.button_frame. The method toggles that
     * candidate, clears the rest and stores the index on the current Result. It does nothing if
     * specs and buttons differ in size.
     */
    public void updateButtons(View view) {

        if ((this.specs == null) || (this.buttons == null) ||
                (this.specs.size() != this.buttons.size())) {

            return;

        }

        Integer selected = (Integer) view.getTag(R.id.button_frame);

        if ((selected == null) || (selected < 0) || (selected >= this.buttons.size())) {

            return;

        }

        for (int i = 0; i < this.specs.size(); i++) {

            Spec s = this.specs.get(i);

            View v = this.buttons.get(i);

            ImageView iv = v.findViewById(R.id.item_image);

            if (i == selected) {

                s.setSelected(!s.isSelected());

                iv.setImageResource(R.drawable.ic_round_512_selected);

            } else {

                s.setSelected(false);

                iv.setImageResource(R.drawable.ic_round_512);

            }

        }

        Result r = Utils.fromList(this.results, this.current);

        if (r == null) {

            return;

        }

        r.setSelected(selected);

    }

    /**
     * Rebuilds the row and the buttons list from specs. If an element cannot be built, it returns
     * false with fewer buttons than specs, and updateButtons then refuses to act.
     */
    public boolean setupButtons(LinearLayout view, View.OnClickListener listener) {

        if ((view == null) || (this.buttons == null) ||
                (this.specs == null) || this.specs.isEmpty()) {

            return false;

        }

        Context context = view.getContext();

        if (context == null) {

            return false;

        }

        view.removeAllViews();

        this.buttons.clear();

        String lang = LangManager.getCurrentLanguage(context, this.langManager);

        for (int i = 0, n = this.specs.size(); i < n; i++) {

            View v = ButtonProducer.getElement(view, this.specs, i, lang, listener);

            if (v == null) {

                return false;

            }

            // The plain tag is set first; the keyed tag then stores the position that
            // updateButtons reads back.
            v.setTag("R.id.button_frame");
            v.setTag(R.id.button_frame, i);

            view.addView(v);

            this.buttons.add(v);

        }

        return true;

    }

    /**
     * Compares by species id against both the draft list and every earlier question's correct
     * species, so earlier right answers are avoided where the draws allow.
     */
    private boolean isRepeat(List<Spec> list, Spec verify) {

        int spec = verify.getSpec();

        for (Spec q : list) {

            if (q.getSpec() == spec) {

                return true;

            }

        }

        for (Result r : this.results) {

            Spec q = r.spec;

            if (q.getSpec() == spec) {

                return true;

            }

        }

        return false;

    }

    /**
     * Fills specs with getQuizAnswers draws from group 0, clearing each drawn species' selected
     * flag. specs is replaced only on success; an exception, such as nextInt(0) on an empty group,
     * is logged and leaves the previous candidates in place.
     */
    public boolean setupSpecs() {

        try {

            if (!CardHolder.isValidGroupList(this.holder) || (this.prefs == null)) {

                return false;

            }

            List<Spec> list = CardHolder.getGroup(this.holder, 0).getSpecs();

            List<Spec> quiz = new ArrayList<>();

            for (int i = 0, n = this.prefs.getQuizAnswers(); i < n; i++) {

                boolean isRepeat = true;

                Spec stub = null;

                // Up to 10 draws to avoid a repeat; the last draw is kept either way
                for (int j = 0, m = list.size(); (j < 10) && isRepeat; j++) {

                    int index = this.random.nextInt(m);

                    Spec s = list.get(index);

                    s.setSelected(false);

                    isRepeat = isRepeat(quiz, s);

                    stub = s;

                }

                quiz.add(stub);

            }

            this.specs.clear();

            this.specs.addAll(quiz);

        } catch (Exception e) {

            Timber.d(e);

            return false;

        }

        return true;

    }

    /**
     * True while another question remains: with 10 questions, current 8 passes (8 < 9) and current
     * 9 ends the quiz. A setting outside 5..100 always gives false.
     */
    public boolean isValid() {

        int q = this.prefs.getQuizQuestions();

        return ((q >= 5) && (q <= 100) && (this.current < (questions() - 1)));

    }

    /**
     * Returns -1 as a sentinel when the answer-count setting is outside 3..7.
     */
    private int answers() {

        int s = this.prefs.getQuizAnswers();

        return ((s >= 3) && (s <= 7)) ? s : -1;

    }

    /**
     * Returns -1 as a sentinel when the question-count setting is outside 5..100.
     */
    private int questions() {

        int q = this.prefs.getQuizQuestions();

        return ((q >= 5) && (q <= 100)) ? q : -1;

    }

    public int getCurrent() {

        return this.current;

    }

    /**
     * The correct index is drawn below answers(), so specs must already hold at least that many
     * entries. Otherwise get throws, and the exception is caught and reported as false.
     */
    public boolean setupResult() {

        try {

            if ((this.results == null) || (this.prefs == null)) {

                return false;

            }

            int answers = answers();

            if (answers == -1) {

                return false;

            }

            int right = this.random.nextInt(answers);

            Spec spec = this.specs.get(right);

            Result r = new Result(spec, right);

            this.results.add(r);

            // Moves current to the new Result so the later calls for this question operate on it.
            this.current = this.results.size() - 1;

        } catch (Exception e) {

            Timber.d(e);

            return false;

        }

        return true;

    }

    /**
     * Starts a fresh quiz; current stays -1 until setupResult adds the first question.
     */
    public boolean initResults() {

        try {

            this.results.clear();

            this.current = -1;

        } catch (Exception e) {

            Timber.d(e);

            return false;

        }

        return true;

    }

}
