/*
 * Abstract Room database with three DAO accessors; MedalRecorderDatabase_Impl creates each DAO on
 * first request and returns that same instance afterwards.
 */
package tv.medal.recorder.game.data.db;

import room.RoomDatabase;

import app.db.game.BlockedGamesDao;
import app.db.game.SupportedGameDao;
import app.db.game.WorkDaoHolder;

public abstract class MedalRecorderDatabase extends RoomDatabase {
    public abstract BlockedGamesDao getBlockedGameDao();

    public abstract WorkDaoHolder getCategoryDao();

    public abstract SupportedGameDao getSupportedGameDao();
}
