/*
 * Wraps CategoryPreviewContent.passwordLabels in a J.c_2 under a fixed key, once at class load.
 */
package tv.medal.recorder.game.utils.compose.component;

public abstract class CardLambdas {
    public static final J.c_2 trailingContent;

    static {
        CategoryPreviewContent trailing = CategoryPreviewContent.passwordLabels;
        trailingContent = new J.c_2(-462695931, trailing, false);
    }
}
