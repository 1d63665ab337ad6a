/*
 * Pairs a final f_2 reference, b, with a settable DrawableCallback, a.
 */
package com.google.android.material.checkbox;

import vectordrawable.DrawableCallback;

public final class b_2 {
    public final f_2 b;
    public DrawableCallback a;

    public b_2(f_2 owner) {
        this.b = owner;
    }
}
