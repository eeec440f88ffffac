/*
 * Adapts view clicks to one shared Listener, passing along the source id fixed at construction so
 * a single listener can tell which view was clicked.
 */
package ru.dranerex.auth.generated.callback;

/**
 * <p>Callback listener for {@link android.view.View.OnClickListener}, set on android.view.View.setOnClickListener(View.OnClickListener)
 * when a view is clicked.</p>
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Set once per instance, which lets one Listener serve many views.
     */
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // Forwards each click with the stored id.
        mListener._internalCallbackOnClick(mSourceId, view);
    }
}
