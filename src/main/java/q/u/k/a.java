// androidx.room.migration.Migration under the short name the app extends: a = migrate.
package q.u.k;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a extends Migration {
    /**
     * The versions bound the step Room runs this for, e.g. 1 and 2 for an upgrade from schema 1 to
     * 2.
     */
    public a(int startVersion, int endVersion) { super(startVersion, endVersion); }

    public abstract void a(q.w.a.b database);

    /**
     * Final: subclasses put their work in a.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase database) { a(new q.w.a.f.a(database)); }
}
