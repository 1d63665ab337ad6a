/*
 * Wraps TextFieldDecorator.decorator in a J.c_2 under a fixed key.
 */
package tv.medal.recorder.game.utils.compose.component;

public abstract class ContentLambdas {
    public static final J.c_2 content = new J.c_2(1677770171, TextFieldDecorator.decorator, false);
}
