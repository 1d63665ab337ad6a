// Stand-in: the exposed-dropdown end icon under its minified name: h is the dropdown's text view,
// m the last seen popup state, t(open) marks the arrow open or closed (called by the merged runnable
// com.google.android.material.checkbox.a_2, kind 3).
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public final class j_2 {
    public final AutoCompleteTextView h;
    public final View a;
    public boolean m;

    public j_2(AutoCompleteTextView dropdown, View endIcon) {
        this.h = dropdown;
        this.a = endIcon;
    }

    public void t(boolean open) {
        a.setActivated(open);
    }
}
