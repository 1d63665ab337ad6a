/*
 * Library state carrying an error message, with equality and hashCode based only on that message.
 * toString gives the message wrapped as Error(message=...).
 */
package tv.medal.recorder.game.presentation.dashboard.library;

import strings.StringFormatter;

public final class LibraryErrorState extends LibraryState {
    public final String message;

    public LibraryErrorState(String message) {
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryErrorState)) {
            return false;
        }
        // Two distinct error states are equal when their messages compare equal through
        // Intrinsics.areEqual.
        return checks.Intrinsics.areEqual(this.message, ((LibraryErrorState) obj).message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringFormatter.appendToString(new StringBuilder("Error(message="), this.message, ")");
    }
}
