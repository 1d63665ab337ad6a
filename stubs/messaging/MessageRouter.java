// Stand-in: queues messages and hands them to its sink (merged runnable
// com.google.android.material.checkbox.a_2, kind 19, asks the sink to drain it).
package messaging;

import java.util.ArrayDeque;
import java.util.function.Consumer;

public final class MessageRouter {
    public final MessageSink sink;
    public final ArrayDeque<Object> pending = new ArrayDeque<>();
    private final Consumer<Object> receiver;

    public MessageRouter(MessageSink sink, Consumer<Object> receiver) {
        this.sink = sink;
        this.receiver = receiver;
    }

    public void drain() {
        Object message;
        while (true) {
            synchronized (pending) {
                message = pending.poll();
            }
            if (message == null) {
                return;
            }
            receiver.accept(message);
        }
    }
}
