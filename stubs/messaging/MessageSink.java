// Stand-in: where a message router delivers (merged runnable
// com.google.android.material.checkbox.a_2, kind 19).
package messaging;

public interface MessageSink {
}
