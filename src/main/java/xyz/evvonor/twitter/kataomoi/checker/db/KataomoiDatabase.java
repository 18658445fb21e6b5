/*
 * Declares the app's database type with two abstract DAO getters and hands out one shared instance
 * per process, built lazily on first request. The instance lives in a volatile static field and is
 * created under a lock on the companion object. The builder receives the migration from schema
 * version 1 to 2 before it is built, so files at either version can be opened through getDatabase.
 */
package xyz.evvonor.twitter.kataomoi.checker.db;

import android.content.Context;

import app.data.dao.GraphDao;
import app.data.dao.UserDao;

import kotlin.jvm.internal.Intrinsics;

import q.u.f;

public abstract class KataomoiDatabase extends f {
    public static final Companion COMPANION = new Companion(null);
    public static volatile KataomoiDatabase instance;
    // Schema version 1 to 2: adds the tweet count column to GraphEntity.
    public static final q.u.k.a MIGRATION_1_2 = new q.u.k.a(1, 2) {
        @Override
        public void a(q.w.a.b database) {
            Intrinsics.checkParameterIsNotNull(database, "database");
            ((q.w.a.f.a) database).p.execSQL("\n                ALTER TABLE `GraphEntity`  \n                ADD COLUMN tweetsCount INTEGER NOT NULL DEFAULT 0\n            ");
        }
    };

    public abstract GraphDao getGraphDao();

    public abstract UserDao getUserDao();

    // graphDao() and userDao(): the names the app's callers use for the two getters
    public GraphDao graphDao() {
        return getGraphDao();
    }

    public UserDao userDao() {
        return getUserDao();
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final KataomoiDatabase getDatabase(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // Fast path: the volatile field is read once into a local, so when an instance already
            // exists the call returns without taking the lock.
            KataomoiDatabase instance = KataomoiDatabase.instance;
            if (instance != null) {
                return instance;
            }
            KataomoiDatabase instance2;
            synchronized (this) {
                // Checked again under the lock, so a thread that waited here takes the instance
                // that the first thread built.
                if (KataomoiDatabase.instance != null) {
                    return KataomoiDatabase.instance;
                }
                f.a builder = q.t.a.A(context, KataomoiDatabase.class, "kataomoi.db");
                builder.a(KataomoiDatabase.MIGRATION_1_2);
                builder.j = false;
                builder.k = true;
                instance2 = (KataomoiDatabase) builder.b();
                // The field is written only after build() returns, so the unlocked read above
                // never sees a half-built database.
                KataomoiDatabase.instance = instance2;
            }
            Intrinsics.checkExpressionValueIsNotNull(instance2, "synchronized(this) {\n   …   .build()\n            }");
            return instance2;
        }
    }
}
