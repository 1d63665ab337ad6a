/*
 * Builds two J.c_2 wrappers once at class load, each around a ContentLambda slot with its own
 * fixed key: outlinedContent around slot1, filledContent around slot2.
 */
package tv.medal.recorder.game.utils.compose.component;

public abstract class ButtonLambdas {
    public static final J.c_2 filledContent;
    public static final J.c_2 outlinedContent;

    static {
        ContentLambda outlined = ContentLambda.slot1;
        outlinedContent = new J.c_2(-287303670, outlined, false);
        ContentLambda filled = ContentLambda.slot2;
        filledContent = new J.c_2(212683340, filled, false);
        CategoryPreviewContent trailing = CategoryPreviewContent.passwordLabels;
    }
}
