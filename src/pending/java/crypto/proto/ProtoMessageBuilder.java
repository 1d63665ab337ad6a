/*
 * Builder subclass over Tink's shaded protobuf classes, constructed from a default instance, with
 * a byte-array entry point and a clone that delegates to the superclass.
 */
package crypto.proto;

import com.google.crypto.tink.shaded.protobuf.I_2;
import com.google.crypto.tink.shaded.protobuf.K_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.google.crypto.tink.shaded.protobuf.h0_2;

public final class ProtoMessageBuilder extends I_2 implements h0_2 {
    @Override
    public final f0_2 L(byte[] data) {
        // Passes the whole array, from offset 0 to its length, and returns this so calls can
        // chain; a null array throws NullPointerException.
        g(0, data, data.length);
        return this;
    }

    @Override
    public final K_2 a() {
        return a;
    }

    @Override
    public final Object clone() {
        return e_4();
    }

    public ProtoMessageBuilder(K_2 defaultInstance) {
        super(defaultInstance);
    }
}
