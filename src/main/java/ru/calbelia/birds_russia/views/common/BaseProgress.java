/*
 * Accumulates progress under synchronization and pushes it as an int to an Action after every
 * change. The Action receives 0 until setInit has been called with a non-zero x.
 */
package ru.calbelia.birds_russia.views.common;

public class BaseProgress {

    private boolean initialized;
    private float progress;
    private float scale;
    private Action action;

    public interface Action {
        void apply(int value);
    }

    public boolean isInit() {
        return initialized;
    }

    public synchronized void update(int value) {
        // Each step is scaled by total / x. For example, total 200 and x 50 give scale 4, so
        // update(3) adds 12.
        progress += value * scale;
        apply();
    }

    public synchronized void set(int value) {
        progress = value;
        apply();
    }

    public synchronized void setInit(float x, int total, int available) {
        // An x of 0 marks the state uninitialized, which avoids dividing by zero, and leaves scale
        // and progress as they were.
        if (x == 0) {
            initialized = false;
        } else {
            scale = total / x;
            progress = available;
            initialized = true;
        }
        apply();
    }

    public synchronized void setAction(Action action) {
        this.action = action;
    }

    private void apply() {
        if (action != null) {
            if (initialized) {
                action.apply((int)progress);
            }else{
                action.apply(0);
            }
        }
    }
}
