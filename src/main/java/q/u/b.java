// androidx.room.EntityInsertionAdapter under the short name the app extends: b = createQuery, d = bind, e = insert.
package q.u;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class b<T> extends EntityInsertionAdapter<T> {
    public b(RoomDatabase database) { super(database); }

    /**
     * Returns the insert SQL whose placeholders d fills for each value.
     */
    public abstract String b();

    public abstract void d(q.w.a.f.f stmt, T value);

    @Override
    protected final String createQuery() { return b(); }

    @Override
    protected final void bind(SupportSQLiteStatement stmt, T value) { d(new q.w.a.f.f(stmt), value); }

    /**
     * One row per call: the library acquires the statement, binds it through d and runs the
     * insert.
     */
    public final void e(T value) { insert(value); }
}
