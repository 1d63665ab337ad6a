/*
 * Builds selectedContent from ContentLambda.slot3 and unselectedContent from
 * CategoryPreviewContent.backArrowIcon, each wrapped in J.c_2 with its own fixed key at class
 * load.
 */
package tv.medal.recorder.game.utils.compose.component;

public abstract class ChipLambdas {
    public static final J.c_2 selectedContent;
    public static final J.c_2 unselectedContent;

    static {
        ContentLambda selected = ContentLambda.slot3;
        selectedContent = new J.c_2(1547195196, selected, false);
        CategoryPreviewContent unselected = CategoryPreviewContent.backArrowIcon;
        unselectedContent = new J.c_2(-839177267, unselected, false);
    }
}
