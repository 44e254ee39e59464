/*
 * Builds a one-shot hint animation that slides a view sideways and back while fading it in and
 * out. It runs caller actions when each slide ends. createAnimatorSet stores the built AnimatorSet
 * for getAnimatorSet, through which AnimateQueueHelper can chain and start it. The offset comes
 * from a dimension resource through the base class, which also supplies the duration and the
 * starting counter.
 */
package ru.calbelia.birds_russia.views.spec.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.views.common.BaseAnimateHelper;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

public class AnimateDetailHelper extends BaseAnimateHelper {

    private static final int DEFAULT_ANIMATE_OFFSET_DP = R.dimen.dimen_96dp;

    private AnimatorSet animatorSet;
    private boolean onExit;

    /**
     * Static, so it counts across every instance of this class; each build attempt decrements it,
     * even one that then fails, and once it reaches 0 no further sets are built.
     */
    private static int introCounter = DEFAULT_ANIMATE_COUNTER;

    @Override
    public boolean createAnimatorSet(View image, Utils.Action to, Utils.Action from) {
        if (image == null) return false;
        animatorSet = getAnimatorSet(image, to, from);
        // False means no set was stored, so getAnimatorSet returns null, which
        // AnimateQueueHelper.add rejects when its queue is not empty.
        return animatorSet != null;
    }

    @Override
    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    @Override
    public void setOffsetAnimateRight(View image) {
        super.setOffsetAnimateRight(image, DEFAULT_ANIMATE_OFFSET_DP);
    }

    @Override
    public void setOffsetAnimateLeft(View image) {
        super.setOffsetAnimateLeft(image, DEFAULT_ANIMATE_OFFSET_DP);
    }

    private AnimatorSet getAnimatorSet(View image, final Utils.Action to, final Utils.Action from) {

        if (introCounter <= 0 ) return null;
        introCounter--;

        try {

            final AnimatorSet welcomeAnim = new AnimatorSet();

            // Init Animators
            final Animator fingerTo;
            final Animator fingerFrom;
            final Animator startHand;
            final Animator startFh;
            final Animator finishH;
            final Animator finishFh;

            // Negated, so the slide target of delta * 1.5 lies to the left for a positive offset;
            // for example an offset of 100 pixels moves the view to -150.
            final int delta = -getOffset(image, DEFAULT_ANIMATE_OFFSET_DP);

            startHand = getAnimator(image, "alpha", 1f, DEFAULT_ANIMATE_DURATION, 500, false);
            fingerTo = getAnimator(image, "TranslationX", delta * 1.5f, DEFAULT_ANIMATE_DURATION, 1000, false);
            startFh = getAnimator(image, "alpha", 0f, DEFAULT_ANIMATE_DURATION, 0, false);

            fingerTo.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // After the action runs the listener removes itself, so replaying the set does
                    // not repeat it; with a null action the listener stays attached.
                    if (to == null) return;
                    to.apply();
                    fingerTo.removeAllListeners();
                }
            });
            welcomeAnim.play(startHand).with(fingerTo);
            welcomeAnim.play(startFh).after(fingerTo);

            finishH = getAnimator(image, "alpha", 1f, DEFAULT_ANIMATE_DURATION, 1000, false);
            fingerFrom = getAnimator(image, "TranslationX", 0, DEFAULT_ANIMATE_DURATION, 1500, false);
            finishFh = getAnimator(image, "alpha", 0f, DEFAULT_ANIMATE_DURATION, 0, false);

            fingerFrom.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (from == null) return;
                    from.apply();
                    fingerFrom.removeAllListeners();
                }
            });

            // Resulting order: fade in while sliding out, fade out, fade in while sliding back to
            // 0, fade out; the from action runs when the slide back ends.
            welcomeAnim.play(finishH).after(startFh);
            welcomeAnim.play(finishH).with(fingerFrom);
            welcomeAnim.play(finishFh).after(fingerFrom);

            return welcomeAnim;

        } catch (Exception e){
            Timber.d(e);
            return null;
        }

    }

}
