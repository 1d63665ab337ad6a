/*
 * Fixed list of eight clip-length choices, 15 through 300, that RecorderViewModel places in every
 * RecorderUiState.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder;

import java.util.List;

public abstract class ClipLengthOptions {
    public static final List<Integer> clipLengthOptions = G5.a_2.listOf(new Integer[]{15, 30, 45, 60, 120, 180, 240, 300});
}
