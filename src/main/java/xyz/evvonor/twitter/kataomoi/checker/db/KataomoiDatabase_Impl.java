/*
 * Supplies the concrete database: it creates, drops and checks the UserEntity and GraphEntity
 * tables for schema version 2, deletes all their rows on request, and builds each DAO lazily. f
 * passes a callback object and two identity hash strings to a new g, then hands the context,
 * database name and that g on through configuration.a. The callback's methods run the table SQL
 * and compare the tables in the file with the expected columns. Each DAO getter caches one
 * instance in a volatile field and creates it under a lock on this database.
 */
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

import q.u.e;
import q.u.f;
import q.u.g;

public final class KataomoiDatabase_Impl extends KataomoiDatabase {
    public volatile GraphDao graphDao;
    public volatile UserDao userDao;

    @Override
    public q.w.a.c f(q.u.a configuration) {
        // The 2 given to the callback equals the target of MIGRATION_1_2, and both the CREATE
        // statement and the check below include tweetsCount.
        g openHelper = new g(configuration, new g.a(2) {

            @Override
            public void a(q.w.a.b database) {
                ((q.w.a.f.a) database).p.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`idStr` TEXT NOT NULL, `date` TEXT NOT NULL, `user` TEXT NOT NULL, `follow` TEXT NOT NULL, `follower` TEXT NOT NULL, `kataomoiList` TEXT NOT NULL, `kataomowareList` TEXT NOT NULL, `datetime` INTEGER NOT NULL, PRIMARY KEY(`idStr`, `date`))");
                q.w.a.f.a sqliteDatabase = (q.w.a.f.a) database;
                sqliteDatabase.p.execSQL("CREATE TABLE IF NOT EXISTS `GraphEntity` (`idStr` TEXT NOT NULL, `date` TEXT NOT NULL, `followCount` INTEGER NOT NULL, `followerCount` INTEGER NOT NULL, `kataomoiCount` INTEGER NOT NULL, `kataomowareCount` INTEGER NOT NULL, `favouritesCount` INTEGER NOT NULL, `tweetsCount` INTEGER NOT NULL, `datetime` INTEGER NOT NULL, PRIMARY KEY(`idStr`, `date`))");
                sqliteDatabase.p.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row with id 42 stores the same identity hash string that is passed along
                // with the callback at the end of this call; the two are kept equal.
                sqliteDatabase.p.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5872277a84978b5190707e1133328b5')");
            }

            @Override
            public void b(q.w.a.b database) {
                q.w.a.f.a sqliteDatabase = (q.w.a.f.a) database;
                // IF EXISTS lets this succeed even when either table is already gone.
                sqliteDatabase.p.execSQL("DROP TABLE IF EXISTS `UserEntity`");
                sqliteDatabase.p.execSQL("DROP TABLE IF EXISTS `GraphEntity`");
                // Entries of g are only checked for null here; none of them is called.
                List<f.b> list = KataomoiDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(KataomoiDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public void c(q.w.a.b database) {
                List<f.b> list = KataomoiDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(KataomoiDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public void d(q.w.a.b database) {
                // The opened database is stored in a_4 before i and the entries of g receive it,
                // so they run after the field is set.
                KataomoiDatabase_Impl.this.a_4 = database;
                KataomoiDatabase_Impl.this.i(database);
                List<f.b> list = KataomoiDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        KataomoiDatabase_Impl.this.g.get(i).a(database);
                    }
                }
            }

            @Override
            public void e(q.w.a.b database) {
            }

            @Override
            public void f(q.w.a.b database) {
                q.u.l.b.a(database);
            }

            @Override
            public g.b g(q.w.a.b database) {
                HashMap<String, q.u.l.c.a> hashMap = new HashMap<>(8);
                // Each column gives name, type, a not-null flag, true for all since every column
                // is NOT NULL, and its place in the primary key, 0 for non-key columns; idStr is 1
                // and date is 2, matching PRIMARY KEY(idStr, date).
                hashMap.put("idStr", new q.u.l.c.a("idStr", "TEXT", true, 1, null, 1));
                hashMap.put("date", new q.u.l.c.a("date", "TEXT", true, 2, null, 1));
                hashMap.put("user", new q.u.l.c.a("user", "TEXT", true, 0, null, 1));
                hashMap.put("follow", new q.u.l.c.a("follow", "TEXT", true, 0, null, 1));
                hashMap.put("follower", new q.u.l.c.a("follower", "TEXT", true, 0, null, 1));
                hashMap.put("kataomoiList", new q.u.l.c.a("kataomoiList", "TEXT", true, 0, null, 1));
                hashMap.put("kataomowareList", new q.u.l.c.a("kataomowareList", "TEXT", true, 0, null, 1));
                hashMap.put("datetime", new q.u.l.c.a("datetime", "INTEGER", true, 0, null, 1));
                q.u.l.c expectedUserTable = new q.u.l.c("UserEntity", hashMap, new HashSet<q.u.l.c.b>(0), new HashSet<q.u.l.c.d>(0));
                // Reads the table as it exists in the open database; on a mismatch the message
                // shows both descriptions, so the differing column can be found.
                q.u.l.c foundUserTable = q.u.l.c.a(database, "UserEntity");
                if (!expectedUserTable.equals(foundUserTable)) {
                    return new g.b(false, "UserEntity(xyz.evvonor.twitter.kataomoi.checker.db.entity.UserEntity).\n Expected:\n" + expectedUserTable + "\n Found:\n" + foundUserTable);
                }
                // GraphEntity is checked only after UserEntity passes, so a failure reports at
                // most one table.
                HashMap<String, q.u.l.c.a> hashMap2 = new HashMap<>(9);
                hashMap2.put("idStr", new q.u.l.c.a("idStr", "TEXT", true, 1, null, 1));
                hashMap2.put("date", new q.u.l.c.a("date", "TEXT", true, 2, null, 1));
                hashMap2.put("followCount", new q.u.l.c.a("followCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("followerCount", new q.u.l.c.a("followerCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("kataomoiCount", new q.u.l.c.a("kataomoiCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("kataomowareCount", new q.u.l.c.a("kataomowareCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("favouritesCount", new q.u.l.c.a("favouritesCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("tweetsCount", new q.u.l.c.a("tweetsCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("datetime", new q.u.l.c.a("datetime", "INTEGER", true, 0, null, 1));
                q.u.l.c expectedGraphTable = new q.u.l.c("GraphEntity", hashMap2, new HashSet<q.u.l.c.b>(0), new HashSet<q.u.l.c.d>(0));
                q.u.l.c foundGraphTable = q.u.l.c.a(database, "GraphEntity");
                if (expectedGraphTable.equals(foundGraphTable)) {
                    return new g.b(true, null);
                }
                return new g.b(false, "GraphEntity(xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity).\n Expected:\n" + expectedGraphTable + "\n Found:\n" + foundGraphTable);
            }
        }, "a5872277a84978b5190707e1133328b5", "72537e975559f16a66d3691e0d5f56a5");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context is rejected with IllegalArgumentException before anything reaches
        // configuration.a.
        if (context != null) {
            return configuration.a.a(new q.w.a.c.b(context, name, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread, because the deletes, checkpoint and VACUUM below do
        // blocking disk work.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so if either throws, neither table is emptied.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserEntity`");
            _db.execSQL("DELETE FROM `GraphEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, even when a delete throws. The full WAL checkpoint writes logged
            // pages back to the main file, and VACUUM is skipped while a transaction is still
            // open, since SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public e e() {
        return new e(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "UserEntity", "GraphEntity");
    }

    @Override
    public GraphDao getGraphDao() {
        // Unlocked read first; the second read under the lock on this database stops two threads
        // from each constructing a GraphDaoImpl. The local graphDao2 is returned so the field is
        // not read again after the lock is released.
        GraphDao graphDao2;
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
        // Same double-checked pattern as getGraphDao, with its own field.
        UserDao userDao2;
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
