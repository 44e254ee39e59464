/*
 * Builds a one-shot hint animation that slides a view up and back while fading it in and out,
 * calling caller actions when each slide ends. It follows the same structure as the sideways hint
 * but animates TranslationY with a different dimension resource. Both offset setters do nothing.
 * The built set is kept for getAnimatorSet, through which AnimateQueueHelper can chain and start
 * it.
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

public class AnimateSpecHelper extends BaseAnimateHelper {

    private static final int DEFAULT_ANIMATE_OFFSET_DP = R.dimen.dimen_80dp;

    private AnimatorSet animatorSet;
    private boolean onExit;

    /**
     * Shared by all instances of this class; each build attempt decrements it before trying, so
     * once it reaches 0 every later call returns null.
     */
    private static int introCounter = DEFAULT_ANIMATE_COUNTER;

    @Override
    public boolean createAnimatorSet(View image, Utils.Action to, Utils.Action from) {
        if (image == null) return false;
        animatorSet = getAnimatorSet(image, to, from);
        return animatorSet != null;
    }

    @Override
    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    @Override
    public void setOffsetAnimateRight(View image) {
    }

    @Override
    public void setOffsetAnimateLeft(View image) {
    }

    private AnimatorSet getAnimatorSet(View image, final Utils.Action to, final Utils.Action from) {

        // A null image also returns null here, before the counter is spent.
        if (introCounter <= 0 || image == null) return null;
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

            // A positive offset gives a negative delta, so the view rises by 1.5 times the offset,
            // for example to -120 for an offset of 80 pixels.
            final int delta = -getOffset(image, DEFAULT_ANIMATE_OFFSET_DP);

            startHand = getAnimator(image, "alpha", 1f, DEFAULT_ANIMATE_DURATION, 500, false);
            fingerTo = getAnimator(image, "TranslationY", delta * 1.5f, DEFAULT_ANIMATE_DURATION, 1000, false);
            startFh = getAnimator(image, "alpha", 0f, DEFAULT_ANIMATE_DURATION, 0, false);

            fingerTo.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The action runs at the top of the rise; the listener then removes itself so
                    // a replay does not fire it twice.
                    if (to == null) return;
                    to.apply();
                    fingerTo.removeAllListeners();
                }
            });
            welcomeAnim.play(startHand).with(fingerTo);
            welcomeAnim.play(startFh).after(fingerTo);

            finishH = getAnimator(image, "alpha", 1f, DEFAULT_ANIMATE_DURATION, 1000, false);
            fingerFrom = getAnimator(image, "TranslationY", 0, DEFAULT_ANIMATE_DURATION, 1500, false);
            finishFh = getAnimator(image, "alpha", 0f, DEFAULT_ANIMATE_DURATION, 0, false);

            fingerFrom.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (from == null) return;
                    from.apply();
                    fingerFrom.removeAllListeners();
                }
            });
            welcomeAnim.play(finishH).after(startFh);
            welcomeAnim.play(finishH).with(fingerFrom);
            welcomeAnim.play(finishFh).after(fingerFrom);

            return welcomeAnim;

        } catch (Exception e) {
            Timber.d(e);
            return null;
        }

    }

}
