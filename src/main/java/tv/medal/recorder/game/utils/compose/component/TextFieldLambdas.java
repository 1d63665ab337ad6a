/*
 * Wraps ContentLambda.userRolesSlot in a J.c_2 under a fixed key; UserRoles falls back to it when
 * defaults bit 64 is set.
 */
package tv.medal.recorder.game.utils.compose.component;

public abstract class TextFieldLambdas {
    public static final J.c_2 leadingContent;

    static {
        ContentLambda leading = ContentLambda.userRolesSlot;
        leadingContent = new J.c_2(566399631, leading, false);
        ContentLambda start = ContentLambda.usernameSlot;
        ContentLambda end = ContentLambda.slot6;
    }
}
