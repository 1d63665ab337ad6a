/*
 * Shows a list of PermissionCheck rows for onboarding. d inflates item_onboarding_permission,
 * requires its label and status views, and wraps them in a binding held by a PermissionViewHolder;
 * c reads the item at a position and fills that holder's views. The constructor passes
 * PermissionDiffCallback.INSTANCE to the superclass and keeps one LayoutInflater for the given
 * context.
 */
package ui.onboarding;

import bindings.ViewLookup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.K_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x0_2;

import G5.a_2;

import databinding.ItemOnboardingPermissionBinding;

import tv.medal.recorder.game.R;
import tv.medal.recorder.game.models.presentation.permissions.PermissionCheck;

public final class PermissionsAdapter extends K_2 {

    public final LayoutInflater inflater;

    public PermissionsAdapter(Context context) {
        super(PermissionDiffCallback.INSTANCE);
        this.inflater = LayoutInflater.from(context);
    }

    @Override // androidx.recyclerview.widget.K_2
    public void c(x0_2 holder, int position) {
        String str;
        PermissionViewHolder permissionViewHolder = (PermissionViewHolder) holder;
        Object obj = d.f.get(position);
        a_2.O(obj, "getItem(...)");
        PermissionCheck permissionCheck = (PermissionCheck) obj;
        ItemOnboardingPermissionBinding binding = permissionViewHolder.binding;
        TextView textView = binding.status;
        // A granted item shows empty text over the check drawable; an ungranted one shows its
        // number, e.g. 2 as "2", over the number background. Text and background are both set each
        // time because RecyclerView reuses holders.
        if (permissionCheck.isGranted()) {
            str = "";
        } else {
            str = String.valueOf(permissionCheck.getStatusNumber());
        }
        textView.setText(str);
        binding.status.setBackgroundResource(permissionCheck.isGranted() ? R.drawable.ic_onboarding_check : R.drawable.bg_onboarding_number);
        binding.label.setText(permissionCheck.getLabelResId());
    }

    @Override // androidx.recyclerview.widget.K_2
    public x0_2 d(RecyclerView parent) {
        a_2.P(parent, "parent");
        LayoutInflater inflater = this.inflater;
        // attachToRoot is false, so the row's own root view is returned and the RecyclerView
        // attaches it later.
        View inflate = inflater.inflate(R.layout.item_onboarding_permission, parent, false);
        int viewId = R.id.label;
        TextView textView = (TextView) ViewLookup.findChildViewById(inflate, viewId);
        if (textView != null) {
            viewId = R.id.status;
            TextView textView2 = (TextView) ViewLookup.findChildViewById(inflate, viewId);
            if (textView2 != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                return new PermissionViewHolder(new ItemOnboardingPermissionBinding(linearLayout, textView, textView2));
            }
        }
        // viewId still holds the id of the first lookup that failed, label before status, so the
        // message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
