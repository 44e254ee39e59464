/*
 * Base for helpers that build view translation animations. Subclasses supply the animator set and
 * the left and right offsets. This class turns dimension resources into pixel offsets and builds
 * ObjectAnimators on the TranslationX or TranslationY property. startAnimator is the direct path:
 * it builds a translation to the given offset with default timing and no bounce, then starts it at
 * once.
 */
package ru.calbelia.birds_russia.views.common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;

import timber.log.Timber;

public abstract class BaseAnimateHelper {

    protected static final int DEFAULT_ANIMATE_PAUSE = 1000;
    protected static final int DEFAULT_ANIMATE_DURATION = 750;
    protected static final int DEFAULT_ANIMATE_COUNTER = 2;

    /**
     * Pixel offsets stay 0 until set from a dimension resource. A failed lookup also stores 0.
     */
    private int offsetAnimateRight = 0;
    private int offsetAnimateLeft = 0;

    protected BaseAnimateHelper() {
    }

    protected abstract boolean createAnimatorSet(View view, Utils.Action actionStart, Utils.Action actionEnd);

    public int getOffsetAnimateRight(){
        return offsetAnimateRight;
    }

    protected void setOffsetAnimateRight(View view, int dimenId){
        // A null view keeps the previous right offset. The left setter has no such guard, so there
        // a null view ends in the caught exception inside dpToPx and stores 0.
        if (view == null) return;
        offsetAnimateRight = getOffset(view, dimenId);
    }

    public int getOffsetAnimateLeft(){
        return offsetAnimateLeft;
    }

    protected void setOffsetAnimateLeft(View view, int dimenId){
        offsetAnimateLeft = getOffset(view, dimenId);
    }

    public abstract void setOffsetAnimateLeft(View view);

    public abstract void setOffsetAnimateRight(View view);

    public abstract AnimatorSet getAnimatorSet();

    public void startAnimator(View view, int offset, boolean vertical) {
        if (view == null) return;
        Animator animator = getAnimator(view, offset, vertical);
        if (animator == null) return;
        animator.start();
    }

    /**
     * getDimensionPixelSize converts the dimension to whole pixels for the view's display. A
     * missing resource or a null view is logged and gives 0.
     */
    private int dpToPx(View view, int dimenId){
        try{
            return view.getContext().getResources().getDimensionPixelSize(dimenId);
        }catch (Exception e){
            Timber.d(e);
            return 0;
        }
    }

    protected int getOffset(View view, int dimenId){
        return dpToPx(view, dimenId);
    }

    protected Animator getAnimator(View view, String property, float value, int duration, int startDelay, boolean bounce) {
        Animator animator = ObjectAnimator.ofFloat(view, property, value);
        // A duration or delay of 0 is not applied, so the animator keeps its own default instead
        // of being forced to 0.
        if (duration != 0) {
            animator.setDuration(duration);
        }
        if (startDelay != 0) {
            animator.setStartDelay(startDelay);
        }
        if (bounce) {
            animator.setInterpolator(new BounceInterpolator());
        }
        return animator;
    }

    /**
     * ofFloat with one value animates from the view's current translation to offset. The offset is
     * therefore an absolute pixel target, not a delta.
     */
    public Animator getAnimator(View view, int offset, boolean vertical) {
        if (!vertical){
            return getAnimator(view, "TranslationX", offset, 0,0, false);
        }else{
            return getAnimator(view, "TranslationY", offset, 0,0, false);
        }
    }

    public void addEndListener(BaseAnimateHelper br) {
    }

}
