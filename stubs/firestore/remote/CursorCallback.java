// Stand-in: a row callback of the merged runnable com.google.android.material.checkbox.a_2 (kind 7):
// kind 3 notes that a row exists in a one-element Boolean array, kind 4 collects column 0 into a set.
package firestore.remote;

import android.database.Cursor;

import java.util.Set;
import java.util.function.Consumer;

public final class CursorCallback implements Consumer<Cursor> {
    private final Object target;
    private final int kind;

    public CursorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Cursor cursor) {
        if (kind == 3) {
            ((Boolean[]) target)[0] = Boolean.TRUE;
        } else {
            ((Set<String>) target).add(cursor.getString(0));
        }
    }
}
