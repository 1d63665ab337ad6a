// Stand-in: the side sheet's settling tracker under its minified name, as the merged runnable
// com.google.android.material.checkbox.a_2 (kind 1) reads it: e is the SideSheetBehavior, b the
// state it settles to, c whether a settling step is already posted.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.checkbox.a_2;

public final class v_2 {
    public int b;
    public boolean c;
    public final Object e;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public v_2(Object behavior) {
        this.e = behavior;
    }

    /** Settles towards targetState, posting one settling step at a time. */
    public void b(int targetState) {
        this.b = targetState;
        if (!this.c) {
            this.c = true;
            handler.post(new a_2(this, 1));
        }
    }
}
