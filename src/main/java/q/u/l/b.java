// Hands on to androidx.room.util.DBUtil: a = dropFtsSyncTriggers, b = query.
package q.u.l;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b {
    private b() {}

    /**
     * Requires a q.w.a.f.a, whose p is the database DBUtil works on.
     */
    public static void a(q.w.a.b database) { DBUtil.dropFtsSyncTriggers(((q.w.a.f.a) database).p); }

    public static Cursor b(RoomDatabase db, SupportSQLiteQuery sqLiteQuery, boolean maybeCopy, CancellationSignal signal) {
        // All four arguments go to DBUtil unchanged; the caller owns the returned cursor and must
        // close it.
        return DBUtil.query(db, sqLiteQuery, maybeCopy, signal);
    }
}
