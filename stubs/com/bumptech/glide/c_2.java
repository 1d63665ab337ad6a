// Stand-in: a minified merged class. Only the member the database provider calls is here:
// t(context, class, name) is Room.databaseBuilder.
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
}
