// androidx.room.RoomOpenHelper under the short name the app creates, with its Delegate (a) and ValidationResult (b).
package q.u;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class g extends RoomOpenHelper {
    public g(q.u.a configuration, g.a delegate, String identityHash, String legacyHash) {
        // identityHash and legacyHash go to RoomOpenHelper as given, which compares them with the
        // schema hash it finds in the opened database.
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    /** RoomOpenHelper.Delegate: a createAllTables, b dropAllTables, c onCreate, d onOpen, e onPostMigrate, f onPreMigrate, g onValidateSchema. */
    public abstract static class a extends RoomOpenHelper.Delegate {
        /**
         * version is the schema version RoomOpenHelper creates or migrates the database to.
         */
        public a(int version) { super(version); }

        public abstract void a(q.w.a.b database);

        public abstract void b(q.w.a.b database);

        public abstract void c(q.w.a.b database);

        public abstract void d(q.w.a.b database);

        public abstract void e(q.w.a.b database);

        public abstract void f(q.w.a.b database);

        public abstract g.b g(q.w.a.b database);

        /**
         * Each final override wraps the library's database in a new q.w.a.f.a for that call only
         * and hands it to the matching short method, so subclasses only ever see q.w.a.b.
         */
        @Override
        protected final void createAllTables(SupportSQLiteDatabase database) { a(new q.w.a.f.a(database)); }

        @Override
        protected final void dropAllTables(SupportSQLiteDatabase database) { b(new q.w.a.f.a(database)); }

        @Override
        protected final void onCreate(SupportSQLiteDatabase database) { c(new q.w.a.f.a(database)); }

        @Override
        protected final void onOpen(SupportSQLiteDatabase database) { d(new q.w.a.f.a(database)); }

        @Override
        protected final void onPostMigrate(SupportSQLiteDatabase database) { e(new q.w.a.f.a(database)); }

        @Override
        protected final void onPreMigrate(SupportSQLiteDatabase database) { f(new q.w.a.f.a(database)); }

        /**
         * b can be returned as it stands because it extends ValidationResult; with isValid false
         * RoomOpenHelper stops with an error that includes expectedFoundMsg.
         */
        @Override
        protected final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) { return g(new q.w.a.f.a(database)); }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class b extends RoomOpenHelper.ValidationResult {
        /**
         * expectedFoundMsg goes to the library untouched; it may be null when isValid is true.
         */
        public b(boolean isValid, String expectedFoundMsg) { super(isValid, expectedFoundMsg); }
    }
}
