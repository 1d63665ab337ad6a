/*
 * Row holder that passes the binding's root to the superclass and keeps the binding for
 * PermissionsAdapter to fill.
 */
package ui.onboarding;

import androidx.recyclerview.widget.x0_2;

import databinding.ItemOnboardingPermissionBinding;

public final class PermissionViewHolder extends x0_2 {

    public final ItemOnboardingPermissionBinding binding;

    public PermissionViewHolder(ItemOnboardingPermissionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
