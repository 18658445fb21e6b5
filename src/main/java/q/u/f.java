// androidx.room.RoomDatabase under the short name the app extends: its members hand on to the real ones.
package q.u;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The two final overrides below send Room's own setup calls on to the short abstract methods f and
 * e, so subclasses only implement those.
 */
public abstract class f extends RoomDatabase {
    /** mDatabase as the project stores it; i() hands it on. */
    public q.w.a.b a_4;
    /** mCallbacks as the project reads them. */
    public List<b> g;

    /** createOpenHelper. */
    public abstract q.w.a.c f(q.u.a configuration);

    /** createInvalidationTracker. */
    public abstract e e();

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomDatabase.init calls this; the DatabaseConfiguration is wrapped in q.u.a before f
        // gets it, and since q.w.a.c extends SupportSQLiteOpenHelper, f's result goes back to Room
        // unchanged.
        return f(new q.u.a(configuration));
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        // super.init runs first because it fills mCallbacks from the configuration, which the loop
        // below then reads.
        super.init(configuration);
        // With no callbacks g stays null, not empty; otherwise it is a new list on each init, one
        // b per callback in the same order.
        if (mCallbacks != null) {
            g = new ArrayList<>();
            for (RoomDatabase.Callback callback : mCallbacks) {
                g.add(new b(callback));
            }
        }
    }

    public void b() { assertNotSuspendingTransaction(); }

    /**
     * c, l and g pair as in Room: work done after c is committed only if l runs before g.
     */
    public void c() { beginTransaction(); }

    public void g() { endTransaction(); }

    public void l() { setTransactionSuccessful(); }

    /** internalInitInvalidationTracker; the opened database also goes on to mDatabase here. */
    public void i(q.w.a.b database) {
        // Only q.w.a.f.a carries p; any other q.w.a.b throws ClassCastException here.
        SupportSQLiteDatabase db = ((q.w.a.f.a) database).p;
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** RoomDatabase.Builder, made by Room.databaseBuilder (q.t.a.A); j and k are mRequireMigration and mAllowDestructiveMigrationOnDowngrade. */
    public static class a<T extends RoomDatabase> {
        private final RoomDatabase.Builder<T> builder;
        public boolean j = true;
        public boolean k;

        public a(RoomDatabase.Builder<T> builder) { this.builder = builder; }

        /** addMigrations. */
        public a<T> a(q.u.k.a... migrations) {
            builder.addMigrations(migrations);
            return this;
        }

        /** build. */
        public T b() {
            // j false forces the full destructive fallback whatever k says; j true with k true
            // falls back only on downgrade; j true with k false sets neither.
            if (!j) {
                builder.fallbackToDestructiveMigration();
            } else if (k) {
                builder.fallbackToDestructiveMigrationOnDowngrade();
            }
            return builder.build();
        }
    }

    /** RoomDatabase.Callback as the project calls it: a = onOpen. */
    public static class b {
        private final RoomDatabase.Callback callback;

        public b(RoomDatabase.Callback callback) { this.callback = callback; }

        /**
         * Same q.w.a.f.a cast as i(); only onOpen is reachable through b.
         */
        public void a(q.w.a.b database) { callback.onOpen(((q.w.a.f.a) database).p); }
    }
}
