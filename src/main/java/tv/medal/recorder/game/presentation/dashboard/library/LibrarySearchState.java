/*
 * Immutable search screen state. It holds the clips shown, the search text, whether selection mode
 * is on and which clips are selected. The main constructor null-checks the data, text and
 * selection arguments.
 */
package tv.medal.recorder.game.presentation.dashboard.library;

import java.util.ArrayList;
import java.util.List;

import tv.medal.recorder.game.models.data.media.clip.LocalClip;

public final class LibrarySearchState extends LibraryScreenState {
    public final List<LocalClip> data;
    public final String searchText;
    public final boolean selectionMode;
    public final List<LocalClip> selectedItems;

    public LibrarySearchState(String searchText, List<LocalClip> data, List<LocalClip> selectedItems, boolean selectionMode) {
        checks.Intrinsics.checkNotNullParameter(data, "data");
        checks.Intrinsics.checkNotNullParameter(searchText, "searchText");
        checks.Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        this.data = data;
        this.searchText = searchText;
        this.selectionMode = selectionMode;
        this.selectedItems = selectedItems;
    }

    /**
     * Starts with no search text. Bit 4 of mask forces selection mode off whatever the argument:
     * mask 4 with selectionMode true gives false, while mask 0 keeps true.
     */
    public LibrarySearchState(List<LocalClip> data, boolean selectionMode, ArrayList<LocalClip> selectedItems, int mask) {
        this("", data, selectedItems, (mask & 4) != 0 ? false : selectionMode);
    }
}
