/*
 * Forwards a view click to a shared Listener along with the source id fixed at construction, so
 * that one listener can serve many views and branch on that id.
 */
package ru.calbelia.birds_russia.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }


    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }


    // Listener to invoke when an onClick is called
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
