/*
 * Immutable snapshot of the launcher screen: search text, chosen filter, widget flag, data flow
 * and progress flag. New states come from copy, whose bit mask picks which fields to keep from the
 * source state. equals and hashCode cover all five fields.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher;

import checks.Intrinsics;

import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter;

public final class LauncherUiState {
    /**
     * The constructor does not null-check this field; copy does.
     */
    public final kotlinx.coroutines.flow.Flow data;
    public final LauncherFilter filter;
    public final boolean isClippingWidgetChecked;
    public final boolean isProgress;
    public final String searchText;

    public LauncherUiState(String searchText, LauncherFilter filterChosen, boolean isClippingWidgetChecked, kotlinx.coroutines.flow.Flow data, boolean isProgress) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(filterChosen, "filterChosen");
        this.searchText = searchText;
        this.filter = filterChosen;
        this.isClippingWidgetChecked = isClippingWidgetChecked;
        this.data = data;
        this.isProgress = isProgress;
    }

    // Each set bit of mask keeps the value of the given state instead of the passed one.
    public static LauncherUiState copy(LauncherUiState launcherUiState, String searchText, LauncherFilter filterChosen, boolean isClippingWidgetChecked, kotlinx.coroutines.flow.Flow data, boolean isProgress, int mask) {
        // Mask bits follow the parameter order, from 1 for searchText to 16 for isProgress.
        // Example: mask 13 (1+4+8) keeps searchText, the widget flag and data, and takes the
        // passed filter and isProgress.
        if ((mask & 1) != 0) {
            searchText = launcherUiState.searchText;
        }
        if ((mask & 2) != 0) {
            filterChosen = launcherUiState.filter;
        }
        if ((mask & 4) != 0) {
            isClippingWidgetChecked = launcherUiState.isClippingWidgetChecked;
        }
        if ((mask & 8) != 0) {
            data = launcherUiState.data;
        }
        if ((mask & 16) != 0) {
            isProgress = launcherUiState.isProgress;
        }
        // When mask is 0 no field is read, so this call is what makes a null source state throw.
        launcherUiState.getClass();
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(filterChosen, "filterChosen");
        Intrinsics.checkNotNullParameter(data, "data");
        return new LauncherUiState(searchText, filterChosen, isClippingWidgetChecked, data, isProgress);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LauncherUiState)) {
            return false;
        }
        LauncherUiState launcherUiState = (LauncherUiState) obj;
        // filter is compared with ==, and searchText and data through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.searchText, launcherUiState.searchText) && this.filter == launcherUiState.filter && this.isClippingWidgetChecked == launcherUiState.isClippingWidgetChecked && Intrinsics.areEqual(this.data, launcherUiState.data) && this.isProgress == launcherUiState.isProgress;
    }

    public int hashCode() {
        // Hash chain with multiplier 31 in constructor order; isProgress is added last without a
        // multiplication.
        return Boolean.hashCode(this.isProgress) + ((this.data.hashCode() + androidx.compose.animation.e_2.e(this.isClippingWidgetChecked, (this.filter.hashCode() + (this.searchText.hashCode() * 31)) * 31, 31)) * 31);
    }

    public String toString() {
        // Prints under the name UIState, not LauncherUiState.
        return "UIState(searchText=" + this.searchText + ", filterChosen=" + this.filter + ", isClippingWidgetChecked="
                + this.isClippingWidgetChecked + ", data=" + this.data + ", isProgress=" + this.isProgress + ")";
    }
}
