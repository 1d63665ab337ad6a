/*
 * Provides one shared diff callback instance for PermissionsAdapter's superclass.
 */
package ui.onboarding;

import androidx.recyclerview.widget.u_2;

public final class PermissionDiffCallback extends u_2 {
    public static final PermissionDiffCallback INSTANCE = new PermissionDiffCallback();
}
