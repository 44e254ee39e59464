/*
 * Runs several animation helpers one after another. add hooks each new helper's AnimatorSet to
 * start when the previous last set ends. start attaches a cleanup listener to the last set and
 * starts the first, so the rest of the chain runs through listeners alone. After the last set
 * ends, finish strips listeners from every set and empties the queue.
 */
package ru.calbelia.birds_russia.views.spec.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import java.util.LinkedList;

import ru.calbelia.birds_russia.views.common.BaseAnimateHelper;

public class AnimateQueueHelper {

    private final LinkedList<BaseAnimateHelper> list;

    public AnimateQueueHelper() {
        list = new LinkedList<>();
    }

    private AnimatorSet getAnimatorSet(BaseAnimateHelper animator){
        if (animator == null) return null;
        return animator.getAnimatorSet();
    }

    private boolean removeAllListeners(BaseAnimateHelper animator){
        final AnimatorSet set = getAnimatorSet(animator);
        if (set == null) return false;
        set.removeAllListeners();
        return true;
    }

    /**
     * Sets are checked only when the queue is non-empty: the first helper is accepted even if its
     * set is null, while a later one is refused, and not added, when it or the current last helper
     * has no set.
     */
    public boolean add(BaseAnimateHelper animator){

        if (!list.isEmpty()) {
            final AnimatorSet before = getAnimatorSet(list.getLast());
            if (before == null) return false;

            final AnimatorSet next = getAnimatorSet(animator);
            if (next == null) return false;

            before.addListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) { next.start(); }
            });
        }

        list.add(animator);
        return true;

    }

    private boolean finish() {

        if (list.isEmpty()) return true;

        for (final BaseAnimateHelper animator : list) {
            if (!removeAllListeners(animator)) return false;
        }

        list.clear();

        return true;

    }

    public void start() {

        if (list.isEmpty()) return;

        final AnimatorSet lastAnimator = getAnimatorSet(list.getLast());
        if (lastAnimator == null) return;

        lastAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });

        final AnimatorSet firstAnimator = getAnimatorSet(list.getFirst());
        if (firstAnimator == null) return;

        firstAnimator.start();

    }

}
