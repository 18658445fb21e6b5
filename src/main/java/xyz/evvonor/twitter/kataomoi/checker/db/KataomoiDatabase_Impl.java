package xyz.evvonor.twitter.kataomoi.checker.db;

import android.content.Context;

import app.data.dao.GraphDao;
import app.data.dao.GraphDaoImpl;
import app.data.dao.UserDao;
import app.data.dao.UserDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class KataomoiDatabase_Impl extends KataomoiDatabase {
    public volatile GraphDao graphDao;
    public volatile UserDao userDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 2 matches the target of MIGRATION_1_2. Fresh installs get tweetsCount straight
        // from the CREATE statement in a() and never run that migration.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {

            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`idStr` TEXT NOT NULL, `date` TEXT NOT NULL, `user` TEXT NOT NULL, `follow` TEXT NOT NULL, `follower` TEXT NOT NULL, `kataomoiList` TEXT NOT NULL, `kataomowareList` TEXT NOT NULL, `datetime` INTEGER NOT NULL, PRIMARY KEY(`idStr`, `date`))");
                SupportSQLiteDatabase sqliteDatabase = database;
                sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `GraphEntity` (`idStr` TEXT NOT NULL, `date` TEXT NOT NULL, `followCount` INTEGER NOT NULL, `followerCount` INTEGER NOT NULL, `kataomoiCount` INTEGER NOT NULL, `kataomowareCount` INTEGER NOT NULL, `favouritesCount` INTEGER NOT NULL, `tweetsCount` INTEGER NOT NULL, `datetime` INTEGER NOT NULL, PRIMARY KEY(`idStr`, `date`))");
                sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here must equal the first hash passed to this helper below, so a
                // schema change needs both updated together. INSERT OR REPLACE on the fixed id
                // keeps only one row.
                sqliteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5872277a84978b5190707e1133328b5')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                SupportSQLiteDatabase sqliteDatabase = database;
                // IF EXISTS lets this run even when a table was never created. Every row in both
                // tables is lost.
                sqliteDatabase.execSQL("DROP TABLE IF EXISTS `UserEntity`");
                sqliteDatabase.execSQL("DROP TABLE IF EXISTS `GraphEntity`");
                List<RoomDatabase.Callback> list = KataomoiDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        KataomoiDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                List<RoomDatabase.Callback> list = KataomoiDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        KataomoiDatabase_Impl.this.mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                KataomoiDatabase_Impl.this.mDatabase = database;
                KataomoiDatabase_Impl.this.internalInitInvalidationTracker(database);
                List<RoomDatabase.Callback> list = KataomoiDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        KataomoiDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Capacity 8 matches the eight UserEntity columns. Each entry must agree with the
                // CREATE statement in a(). The 1 and 2 given to idStr and date follow their order
                // in PRIMARY KEY(idStr, date).
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(8);
                hashMap.put("idStr", new TableInfo.Column("idStr", "TEXT", true, 1, null, 1));
                hashMap.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, 1));
                hashMap.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, 1));
                hashMap.put("follow", new TableInfo.Column("follow", "TEXT", true, 0, null, 1));
                hashMap.put("follower", new TableInfo.Column("follower", "TEXT", true, 0, null, 1));
                hashMap.put("kataomoiList", new TableInfo.Column("kataomoiList", "TEXT", true, 0, null, 1));
                hashMap.put("kataomowareList", new TableInfo.Column("kataomowareList", "TEXT", true, 0, null, 1));
                hashMap.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, null, 1));
                TableInfo expectedUserTable = new TableInfo("UserEntity", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo foundUserTable = TableInfo.read(database, "UserEntity");
                // UserEntity is checked first. On a mismatch GraphEntity is never inspected, and
                // the message shows both the expected and the found layout.
                if (!expectedUserTable.equals(foundUserTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserEntity(xyz.evvonor.twitter.kataomoi.checker.db.entity.UserEntity).\n Expected:\n" + expectedUserTable + "\n Found:\n" + foundUserTable);
                }
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(9);
                hashMap2.put("idStr", new TableInfo.Column("idStr", "TEXT", true, 1, null, 1));
                hashMap2.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, 1));
                hashMap2.put("followCount", new TableInfo.Column("followCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("followerCount", new TableInfo.Column("followerCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("kataomoiCount", new TableInfo.Column("kataomoiCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("kataomowareCount", new TableInfo.Column("kataomowareCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("favouritesCount", new TableInfo.Column("favouritesCount", "INTEGER", true, 0, null, 1));
                // tweetsCount must stay an INTEGER that is NOT NULL to match both the create
                // statement and the column added by MIGRATION_1_2. Otherwise migrated databases
                // fail this check.
                hashMap2.put("tweetsCount", new TableInfo.Column("tweetsCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, null, 1));
                TableInfo expectedGraphTable = new TableInfo("GraphEntity", hashMap2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo foundGraphTable = TableInfo.read(database, "GraphEntity");
                if (expectedGraphTable.equals(foundGraphTable)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "GraphEntity(xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity).\n Expected:\n" + expectedGraphTable + "\n Found:\n" + foundGraphTable);
            }
        }, "a5872277a84978b5190707e1133328b5", "72537e975559f16a66d3691e0d5f56a5");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context is rejected before any open helper is built from the configuration.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserEntity`");
            _db.execSQL("DELETE FROM `GraphEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both tables are named here. A new entity table has to be added here as well as in a()
        // and g().
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "UserEntity", "GraphEntity");
    }

    @Override
    public GraphDao getGraphDao() {
        GraphDao graphDao2;
        // Double-checked locking. The volatile read skips the lock once the field is set, and the
        // second check inside the lock keeps this to one GraphDaoImpl per database object.
        if (this.graphDao != null) {
            return this.graphDao;
        }
        synchronized (this) {
            if (this.graphDao == null) {
                this.graphDao = new GraphDaoImpl(this);
            }
            graphDao2 = this.graphDao;
        }
        return graphDao2;
    }

    @Override
    public UserDao getUserDao() {
        UserDao userDao2;
        // Same pattern as getGraphDao, giving one UserDaoImpl per database object.
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDaoImpl(this);
            }
            userDao2 = this.userDao;
        }
        return userDao2;
    }
}
