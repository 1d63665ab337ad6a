// Stand-in: OneSignal's purchase tracker under its minified name; a(tracker) runs one purchase check
// (merged runnable com.google.android.material.checkbox.a_2, kind 17). With no billing client in
// the stand-in there are no purchases to send, so a check only counts.
package com.onesignal.core.internal.purchases.impl;

public final class h_2 {
    public int checks;

    public static void a(h_2 tracker) {
        tracker.checks++;
    }
}
