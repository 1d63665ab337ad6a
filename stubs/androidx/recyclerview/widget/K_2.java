// Stand-in for ListAdapter under the minified name the list adapters extend: a RecyclerView adapter
// over a submitted list. d holds the current list in f; c binds a holder (onBindViewHolder) and
// d(parent) creates one (onCreateViewHolder). A new list is diffed against the old one with the
// adapter's item callback on the calling thread (the real ListAdapter does it in the background).
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public abstract class K_2 extends RecyclerView.Adapter<x0_2> {

    /** The current list, as the minified AsyncListDiffer exposes it. */
    public static final class Differ {
        public List f = Collections.emptyList();
    }

    public final Differ d = new Differ();
    private final u_2 callback;

    public K_2() {
        this(null);
    }

    public K_2(u_2 callback) {
        this.callback = callback;
    }

    public abstract void c(x0_2 holder, int position);

    public abstract x0_2 d(RecyclerView parent);

    public void submitList(List list) {
        List old = d.f;
        List next = list == null ? Collections.emptyList() : list;
        d.f = next;
        if (callback == null) {
            notifyDataSetChanged();
            return;
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return callback.areItemsTheSame(old.get(oldPosition), next.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return callback.areContentsTheSame(old.get(oldPosition), next.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }


    @Override
    public final x0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d((RecyclerView) parent);
    }

    @Override
    public final void onBindViewHolder(x0_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public int getItemCount() {
        return d.f.size();
    }
}
