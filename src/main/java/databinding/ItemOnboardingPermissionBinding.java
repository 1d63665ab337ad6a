/*
 * Binds the permission checklist row's layout: inflate builds the row under an optional parent,
 * and bind looks up its two text views, so callers reach the label and status through fields
 * instead of repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.medal.recorder.game.R;

/** View binding of item_onboarding_permission: one row of the permission checklist. */
public final class ItemOnboardingPermissionBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView label;
    public final TextView status;

    public ItemOnboardingPermissionBinding(LinearLayout root, TextView label, TextView status) {
        this.root = root;
        this.label = label;
        this.status = status;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemOnboardingPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching it lets the layout's params come from
        // that parent; the view is added separately only when attachToParent asks for it.
        View view = inflater.inflate(R.layout.item_onboarding_permission, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemOnboardingPermissionBinding bind(View rootView) {
        // id always holds the last id looked up, so when a view is missing the exception names
        // that view's resource.
        int id = R.id.label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status != null) {
                return new ItemOnboardingPermissionBinding((LinearLayout) rootView, label, status);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
