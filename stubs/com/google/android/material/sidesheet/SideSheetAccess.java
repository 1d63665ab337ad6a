// Stand-in: reaches the real SideSheetBehavior's package-private drag helper and internal state
// setter for the merged runnable com.google.android.material.checkbox.a_2 (kind 1).
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public final class SideSheetAccess {
    private SideSheetAccess() {
    }

    public static ViewDragHelper dragHelper(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
