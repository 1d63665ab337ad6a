package tv.medal.recorder.game.presentation.dashboard.library;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results together with the query and the current selection. The text and all lists are
 * required to be non-null.
 */
public final class LibrarySearchState extends LibraryScreenState {
    public final List data;
    public final String searchText;
    public final boolean selectionMode;
    public final List selectedItems;

    public LibrarySearchState(String searchText, List data, List selectedItems, boolean selectionMode) {
        G5.a_2.checkNotNullParameter(data, "data");
        G5.a_2.checkNotNullParameter(searchText, "searchText");
        G5.a_2.checkNotNullParameter(selectedItems, "selectedItems");
        this.data = data;
        this.searchText = searchText;
        this.selectionMode = selectionMode;
        this.selectedItems = selectedItems;
    }

    /**
     * Convenience form: the search text starts empty, and bit 4 of mask forces selection mode off
     * whatever value is passed.
     */
    public LibrarySearchState(List data, boolean selectionMode, ArrayList selectedItems, int mask) {
        this("", data, selectedItems, (mask & 4) != 0 ? false : selectionMode);
    }
}
