// Stand-in: a sender bound to a message router (merged runnable
// com.google.android.material.checkbox.a_2, kind 19).
package messaging;

public final class MessageSource {
    public final MessageRouter router;

    public MessageSource(MessageRouter router) {
        this.router = router;
    }
}
