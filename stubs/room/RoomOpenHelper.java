// Stand-in for Room's RoomOpenHelper: creates the schema in a new file, runs the migration path on
// upgrade (or, where allowed, drops and recreates the tables), and checks the schema identity hash
// kept in room_master_table when the file is opened.
package room;

import android.database.Cursor;

import java.util.List;

import database.OpenHelperDelegate;
import database.SupportDatabase;
import sqlite.SupportSQLiteOpenHelper;

public final class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    static final String CREATE_MASTER_TABLE = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)";

    private final DatabaseConfiguration configuration;
    private final OpenHelperDelegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, OpenHelperDelegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SupportDatabase db) {
        // Room first checks whether the file already holds tables and, if so, validates the schema
        // after creating them; this stub creates the tables and writes the hash with no such
        // check.
        delegate.createAllTables(db);
        writeIdentityHash(db);
        delegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SupportDatabase db, int oldVersion, int newVersion) {
        List<Migration> path = configuration.migrationContainer.findMigrationPath(oldVersion, newVersion);
        if (path != null) {
            // Room also calls the delegate's pre- and post-migrate hooks around the migration
            // path; this stub does not.
            for (Migration migration : path) {
                migration.migrate(db);
            }
            String problem = delegate.validateSchema(db);
            if (problem != null) {
                throw new IllegalStateException("Migration didn't properly handle: " + problem);
            }
            writeIdentityHash(db);
            return;
        }
        if (configuration.isMigrationRequired(oldVersion, newVersion)) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...)");
        }
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
        writeIdentityHash(db);
    }

    @Override
    public void onDowngrade(SupportDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SupportDatabase db) {
        checkIdentity(db);
        delegate.onOpen(db);
    }

    private void checkIdentity(SupportDatabase db) {
        String stored = null;
        Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'");
        boolean hasMasterTable;
        try {
            hasMasterTable = cursor.moveToFirst();
        } finally {
            cursor.close();
        }
        if (hasMasterTable) {
            Cursor hashCursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                if (hashCursor.moveToFirst()) {
                    stored = hashCursor.getString(0);
                }
            } finally {
                hashCursor.close();
            }
        }
        // A file without room_master_table leaves stored null and fails here, unlike Room, which
        // validates such a file's schema and then writes the hash.
        if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number.");
        }
    }

    private void writeIdentityHash(SupportDatabase db) {
        db.execSQL(CREATE_MASTER_TABLE);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{identityHash});
    }
}
