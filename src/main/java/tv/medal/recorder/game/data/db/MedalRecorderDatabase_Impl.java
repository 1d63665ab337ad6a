/*
 * Concrete Room database that connects the schema to SQLite and hands out DAOs. createOpenHelper
 * wraps an OpenHelperDelegate in a RoomOpenHelper, then asks the configuration's factory for the
 * helper. The invalidation tracker watches the supported_game, blocked_game and category tables.
 * Each DAO getter uses double-checked locking on this instance over a volatile field, so all
 * callers share one DAO per database object.
 */
package tv.medal.recorder.game.data.db;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;

import checks.Intrinsics;

import sqlite.SupportSQLiteOpenHelper;

import database.MigrationVersion2;
import database.MigrationVersion4;
import database.OpenHelperDelegate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.game.BlockedGamesDao;
import app.db.game.SupportedGameDao;
import app.db.game.WorkDaoHolder;

public final class MedalRecorderDatabase_Impl extends MedalRecorderDatabase {
    /**
     * Volatile so that a DAO assigned inside the synchronized block is visible to threads that
     * read it on the unlocked fast path.
     */
    public volatile SupportedGameDao supportedGameDao;
    public volatile BlockedGamesDao blockedGameDao;
    public volatile WorkDaoHolder categoryDao;

    @Override // room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps register no shadow tables and no views, so only changes to these
        // three tables are reported to observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "supported_game", "blocked_game", "category");
    }

    @Override // room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper gets the delegate and two fixed hash strings, which it checks against the
        // identity stored in an existing database file when opening it.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 4, 1), "5be4c4d799ed6a08e46f04bd6fad6c9a", "292d1043c9fad72a40760fad90fbc868");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false arguments are Configuration's useNoBackupDirectory and
        // allowDataLossOnRecovery options.
        SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, _openCallback, false, false);
        // The concrete helper comes from the factory carried in the configuration, so whoever
        // builds that configuration chooses the SQLite implementation.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override // room.RoomDatabase
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        List _autoMigrations = new ArrayList<>();
        _autoMigrations.add(new MigrationVersion4(4));
        _autoMigrations.add(new MigrationVersion2(2));
        return _autoMigrations;
    }

    @Override // room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        Map _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(SupportedGameDao.class, Collections.emptyList());
        _typeConvertersMap.put(BlockedGamesDao.class, Collections.emptyList());
        _typeConvertersMap.put(WorkDaoHolder.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override // tv.medal.recorder.game.data.db.MedalRecorderDatabase
    public final BlockedGamesDao getBlockedGameDao() {
        BlockedGamesDao blockedGamesDao;
        // This fast path reads the field without locking. The second null check inside the lock
        // stops two threads that both saw null from creating two DAOs.
        if (this.blockedGameDao != null) {
            return this.blockedGameDao;
        }
        synchronized (this) {
            if (this.blockedGameDao == null) {
                this.blockedGameDao = new BlockedGamesDao(this);
            }
            blockedGamesDao = this.blockedGameDao;
        }
        return blockedGamesDao;
    }

    @Override // tv.medal.recorder.game.data.db.MedalRecorderDatabase
    public final WorkDaoHolder getCategoryDao() {
        WorkDaoHolder workDaoHolder;
        // Uses the same double-checked pattern as getBlockedGameDao.
        if (this.categoryDao != null) {
            return this.categoryDao;
        }
        synchronized (this) {
            if (this.categoryDao == null) {
                this.categoryDao = new WorkDaoHolder(this);
            }
            workDaoHolder = this.categoryDao;
        }
        return workDaoHolder;
    }

    @Override // tv.medal.recorder.game.data.db.MedalRecorderDatabase
    public final SupportedGameDao getSupportedGameDao() {
        SupportedGameDao supportedGameDao;
        // Uses the same double-checked pattern as getBlockedGameDao.
        if (this.supportedGameDao != null) {
            return this.supportedGameDao;
        }
        synchronized (this) {
            if (this.supportedGameDao == null) {
                this.supportedGameDao = new SupportedGameDao(this);
            }
            supportedGameDao = this.supportedGameDao;
        }
        return supportedGameDao;
    }
}
