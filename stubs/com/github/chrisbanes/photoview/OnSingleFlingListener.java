// Stand-in for the PhotoView library (com.github.chrisbanes.photoview), which no Maven repository
// here serves. Written from the app's callers: only the members the app uses.
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

/**
 * Told of a single fling on a PhotoView. Returns true when it consumed the fling.
 */
public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
