// androidx.sqlite.db.SupportSQLiteDatabase as Room hands it to the project: the framework wrapper q.w.a.f.a carries it as p.
package q.w.a;

/**
 * Empty: every method that takes one casts it to q.w.a.f.a to reach p.
 */
public interface b {
}
