package app.db.game;

import database.SqliteDatabase;

import androidx.work.impl.model.InsertionAdapter;
import androidx.work.impl.model.UpdateStatement;

public final class WorkDaoHolder {

    public final SqliteDatabase database;
    public final InsertionAdapter workSpecDao;
    public final UpdateStatement progressDao;

    /**
     * Both statement objects receive this holder and share the one database it exposes.
     */
    public WorkDaoHolder(final SqliteDatabase database) {
        this.database = database;
        this.workSpecDao = new InsertionAdapter(this, database, 8);
        this.progressDao = new UpdateStatement(this, database, 2);
    }
}
