/*
 * Static content holders for the recorder footer and preview, each built from a
 * RecorderContentLambda entry.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder;

public abstract class RecorderPreviewComposables {
    public static final J.c_2 footer = new J.c_2(613217510, RecorderContentLambda.Footer, false);
    public static final J.c_2 preview = new J.c_2(1863794341, RecorderContentLambda.Preview, false);
}
