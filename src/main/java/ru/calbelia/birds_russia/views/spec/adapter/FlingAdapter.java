/*
 * Turns a fling on a PhotoView into one of two actions. The axis with the longer travel picks
 * horizontal or vertical handling. The fling counts only when both distance and velocity along
 * that axis exceed 100. A right or an upward fling runs the right action, and a left or a downward
 * fling runs the left one.
 */
package ru.calbelia.birds_russia.views.spec.adapter;

import android.view.MotionEvent;

import com.github.chrisbanes.photoview.OnSingleFlingListener;

import ru.calbelia.birds_russia.views.common.Utils;

public class FlingAdapter implements OnSingleFlingListener {

    private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final Utils.Action right;
    private final Utils.Action left;

    public FlingAdapter(Utils.Action right, Utils.Action left) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean results = false;

        // Any exception, such as one from a null start event, is printed and the method returns
        // false.
        try {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            // Example: travel of 150 in x and -40 in y with velocityX 300 is horizontal and
            // positive, so the right action runs and true is returned; equal travel goes to the
            // vertical branch.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    results = true;
                }
            } else {
                if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom();
                    } else {
                        onSwipeTop();
                    }
                    results = true;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return results;
    }

    private void onSwipeRight() {
        if (right == null) return;
        right.apply();
    }

    private void onSwipeLeft() {
        if (left == null) return;
        left.apply();
    }

    private void onSwipeTop() {
        if (right == null) return;
        right.apply();
    }

    private void onSwipeBottom() {
        if (left == null) return;
        left.apply();
    }

}
