// Stand-in for RecyclerView.ViewHolder under the minified name the adapters extend: a holder of one
// item view, on the real RecyclerView.ViewHolder.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class x0_2 extends RecyclerView.ViewHolder {
    public x0_2(View itemView) {
        super(itemView);
    }
}
