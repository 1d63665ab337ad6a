/*
 * Builds a random 22-character ID from a fresh UUID by Base64-encoding 17 bytes whose first byte
 * carries fixed header bits.
 */
package app.installations;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class InstallationIdGenerator {
    public static final byte FID_HEADER_BITS = Byte.parseByte("01110000", 2);
    public static final byte FID_MASK = Byte.parseByte("00001111", 2);

    public static String generateFid() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        // Keep the original first byte at the end and force the header bits into the first byte.
        byte first = bytes[0];
        bytes[16] = first;
        // Only the low four bits of the original byte survive under the 0111 header. For example,
        // a first byte of 0xA5 gives 0x05 | 0x70 = 0x75, so the first Base64 character is always
        // c, d, e or f.
        bytes[0] = (byte) (((byte) (first & FID_MASK)) | FID_HEADER_BITS);
        // Flags 11 are NO_PADDING, NO_WRAP and URL_SAFE. The 17 bytes encode to 23 characters,
        // which are trimmed to 22.
        return new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
