// Stand-in: the text field's clear-text end icon under its minified name; t(visible) shows or
// hides the icon (called by the merged runnable com.google.android.material.checkbox.a_2, kind 2).
package com.google.android.material.textfield;

import android.view.View;

public final class c_2 {
    public final View a;

    public c_2(View endIcon) {
        this.a = endIcon;
    }

    public void t(boolean visible) {
        a.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
