// androidx.sqlite.db.framework.FrameworkSQLiteDatabase (package-private) as the project casts it: p is the database it hands on to.
package q.w.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a implements q.w.a.b {
    /**
     * Final and set once, so a wrapper always stands for the database it was made with.
     */
    public final SupportSQLiteDatabase p;

    public a(SupportSQLiteDatabase p) { this.p = p; }
}
