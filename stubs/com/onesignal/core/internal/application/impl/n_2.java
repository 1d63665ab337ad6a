// Stand-in: OneSignal's application service under its minified name; b(waiter) wakes a thread
// waiting for the app to reach the foreground (merged runnable
// com.google.android.material.checkbox.a_2, kind 16).
package com.onesignal.core.internal.application.impl;

import com.onesignal.common.threading.j_2;

public final class n_2 {
    private n_2() {
    }

    public static void b(j_2 waiter) {
        waiter.wake();
    }
}
