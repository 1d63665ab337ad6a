// Stand-in: a minified merged class (not Glide's). Its members called here: t(context, class,
// name) is Room.databaseBuilder; d packs a Compose IntOffset (x in the high 32 bits, y in the low
// 32 bits).
package com.bumptech.glide;

import android.content.Context;

import app.database.DatabaseBuilder;

public final class c_2 {
    private c_2() {
    }

    public static DatabaseBuilder t(Context context, Class klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new DatabaseBuilder(context, klass, name);
    }

    public static long d(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
