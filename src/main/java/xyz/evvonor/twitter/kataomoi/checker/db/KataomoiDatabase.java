package xyz.evvonor.twitter.kataomoi.checker.db;

import android.content.Context;

import app.data.dao.GraphDao;
import app.data.dao.UserDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class KataomoiDatabase extends RoomDatabase {
    public static final Companion COMPANION = new Companion(null);
    public static volatile KataomoiDatabase instance;
    // Schema version 1 to 2: adds the tweet count column to GraphEntity.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // SQLite will not add a NOT NULL column to a table without a non-null default, so DEFAULT
        // 0 is required; rows that already exist read 0 tweets.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkParameterIsNotNull(database, "database");
            database.execSQL("\n                ALTER TABLE `GraphEntity`  \n                ADD COLUMN tweetsCount INTEGER NOT NULL DEFAULT 0\n            ");
        }
    };

    public abstract GraphDao getGraphDao();

    public abstract UserDao getUserDao();

    // graphDao() and userDao(): the names the first commit's callers use for the two getters
    public GraphDao graphDao() {
        return getGraphDao();
    }

    public UserDao userDao() {
        return getUserDao();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KataomoiDatabase getDatabase(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // Lock-free fast path; the field is volatile, so an instance stored by one thread is
            // seen by the others.
            KataomoiDatabase instance = KataomoiDatabase.instance;
            if (instance != null) {
                return instance;
            }
            KataomoiDatabase instance2;
            synchronized (this) {
                RoomDatabase.Builder<KataomoiDatabase> builder = Room.databaseBuilder(context, KataomoiDatabase.class, "kataomoi.db");
                builder.addMigrations(KataomoiDatabase.MIGRATION_1_2);
                builder.fallbackToDestructiveMigration();
                instance2 = (KataomoiDatabase) builder.build();
            }
            Intrinsics.checkExpressionValueIsNotNull(instance2, "synchronized(this) {\n   …   .build()\n            }");
            KataomoiDatabase.instance = instance2;
            return instance2;
        }
    }
}
