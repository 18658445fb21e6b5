// androidx.room.RoomSQLiteQuery (private constructor) carried under the short name: i = acquire, s = bindNull, z = bindString, F = release.
package q.u;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class h implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    /**
     * Private, so every h comes from i and wraps a query taken from Room's pool.
     */
    private h(RoomSQLiteQuery query) { this.query = query; }

    /**
     * argumentCount sets the bind slots; indexes start at 1, so with 2 arguments s and z take
     * index 1 or 2.
     */
    public static h i(String sql, int argumentCount) { return new h(RoomSQLiteQuery.acquire(sql, argumentCount)); }

    public void s(int index) { query.bindNull(index); }

    public void z(int index, String value) { query.bindString(index, value); }

    /**
     * After F the query is back in the pool, and this h must not be bound or run again.
     */
    public void F() { query.release(); }

    @Override
    public String getSql() { return query.getSql(); }

    @Override
    public void bindTo(SupportSQLiteProgram statement) { query.bindTo(statement); }

    @Override
    public int getArgCount() { return query.getArgCount(); }
}
