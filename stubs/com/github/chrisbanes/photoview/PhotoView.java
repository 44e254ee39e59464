// Stand-in for the PhotoView library (com.github.chrisbanes.photoview), which no Maven repository
// here serves. Written from the app's callers: an image view built from layouts that hands the
// flings it sees to its OnSingleFlingListener. It does not zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private OnSingleFlingListener singleFlingListener;
    private final GestureDetector gestureDetector;

    public PhotoView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                // A gesture is followed only when its down event is taken.
                return singleFlingListener != null;
            }

            @Override
            public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2,
                                   float velocityX, float velocityY) {
                return singleFlingListener != null
                        && singleFlingListener.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    /**
     * Replaces the listener; null stops delivering flings.
     */
    public void setOnSingleFlingListener(@Nullable OnSingleFlingListener listener) {
        this.singleFlingListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both get every event: the detector finds flings, the image view keeps its own clicks.
        final boolean fling = gestureDetector.onTouchEvent(event);
        final boolean own = super.onTouchEvent(event);
        return fling || own;
    }
}
