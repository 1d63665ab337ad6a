// Stand-in: com.bumptech.glide.c_2 is a merged helper class of the compiled code (not Glide's).
// Its member d packs an IntOffset (x in the high 32 bits, y in the low 32 bits).
package com.bumptech.glide;

public final class c_2 {
    private c_2() {
    }

    public static long d(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
