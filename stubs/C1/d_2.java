// Stand-in for ViewBindings under the minified name the hand-written bindings call: finds a view by
// id below a root, through the real androidx.viewbinding.ViewBindings.
package C1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class d_2 {
    private d_2() {
    }

    public static View x(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
