/*
 * A register event with a single shared instance. Every ShowCaptcha equals every other one, and
 * hashing and printing always return the same fixed values.
 */
package tv.medal.recorder.game.presentation.auth.register;

public final class ShowCaptcha implements RegisterEvent {
    public static final ShowCaptcha INSTANCE = new ShowCaptcha();

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowCaptcha) && true;
        }
        return true;
    }

    public int hashCode() {
        return -1504866766;
    }

    public String toString() {
        return "ShowCaptcha";
    }
}
