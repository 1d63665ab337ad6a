// Stand-in for DiffUtil.ItemCallback under the minified name the diff callbacks extend: two items are
// the same, and have the same contents, when they are equal (the app's items are data classes).
package androidx.recyclerview.widget;

public abstract class u_2 extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
