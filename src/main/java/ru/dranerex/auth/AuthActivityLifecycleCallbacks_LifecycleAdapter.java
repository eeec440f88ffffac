/*
 * Forwards lifecycle events from a LifecycleOwner to an AuthActivityLifecycleCallbacks receiver.
 * ON_START calls onMoveToForeground and ON_STOP calls onMoveToBackground; every other event is
 * ignored.
 */
package ru.dranerex.auth;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AuthActivityLifecycleCallbacks_LifecycleAdapter implements GeneratedAdapter {
    final AuthActivityLifecycleCallbacks mReceiver;

    AuthActivityLifecycleCallbacks_LifecycleAdapter(AuthActivityLifecycleCallbacks receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny return at once, so only the calls for a concrete event reach the
        // checks below.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the method always runs; with one, approveCall decides, so the same
            // method is not run twice for one event.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                mReceiver.onMoveToBackground();
            }
            return;
        }
    }
}
