/*
 * Builds defaultTextStyle once, at class load, from RepeatSpecProvider.restartSpec via G5.a_2.I0.
 */
package tv.medal.recorder.game.utils.compose.component;

public abstract class MedalComponentDefaults {
    public static final m9.g_2 defaultTextStyle;

    static {
        G5.a_2.I0(RepeatSpecProvider.reverseSpec);
        defaultTextStyle = G5.a_2.I0(RepeatSpecProvider.restartSpec);
    }
}
