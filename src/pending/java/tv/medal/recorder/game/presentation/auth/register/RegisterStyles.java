package tv.medal.recorder.game.presentation.auth.register;

import util.collections.ComposableLambda;

/**
 * Wraps the username and email label contents once each as shared static ComposableLambda
 * instances.
 */
public abstract class RegisterStyles {

    public static final ComposableLambda primaryStyle = new ComposableLambda(-1033892026, RegisterFieldsContent.usernameLabelContent, false);
    public static final ComposableLambda secondaryStyle = new ComposableLambda(-1615040209, RegisterFieldsContent.emailLabelContent, false);
}
