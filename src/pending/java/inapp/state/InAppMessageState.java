/*
 * Mutable holder of in-app message display state: the prompt currently shown, the id of the
 * message showing, when a message was last dismissed, and whether display is paused. Each field is
 * read and written only through its own getter and setter, with no checks.
 */
package inapp.state;

import com.onesignal.inAppMessages.internal.prompt.impl.c_2;

public final class InAppMessageState {
    /**
     * Null until set.
     */
    private c_2 currentPrompt;
    private String inAppMessageIdShowing;
    /**
     * Null until first set. As a Long, it keeps "never recorded" distinct from zero.
     */
    private Long lastTimeInAppDismissed;
    private boolean paused;

    public final c_2 getCurrentPrompt() {
        return this.currentPrompt;
    }

    public final String getInAppMessageIdShowing() {
        return this.inAppMessageIdShowing;
    }

    public final Long getLastTimeInAppDismissed() {
        return this.lastTimeInAppDismissed;
    }

    public final boolean getPaused() {
        return this.paused;
    }

    public final void setCurrentPrompt(c_2 currentPrompt) {
        this.currentPrompt = currentPrompt;
    }

    public final void setInAppMessageIdShowing(String inAppMessageIdShowing) {
        this.inAppMessageIdShowing = inAppMessageIdShowing;
    }

    public final void setLastTimeInAppDismissed(Long lastTimeInAppDismissed) {
        this.lastTimeInAppDismissed = lastTimeInAppDismissed;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }
}
