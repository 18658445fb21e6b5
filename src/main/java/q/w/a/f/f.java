// androidx.sqlite.db.framework.FrameworkSQLiteStatement (package-private) as the project receives it: o is the statement it hands on to.
package q.w.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f {
    /**
     * Final and set once; nothing in this class reads it, so callers use o directly.
     */
    public final SupportSQLiteStatement o;

    public f(SupportSQLiteStatement o) { this.o = o; }
}
