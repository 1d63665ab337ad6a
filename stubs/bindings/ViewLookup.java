// Stand-in: view binding's ViewBindings.findChildViewById under the renamed name the code uses.
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
