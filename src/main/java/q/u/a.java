// androidx.room.DatabaseConfiguration as Room hands it to createOpenHelper: a = sqliteOpenHelperFactory, b = context, c = name.
package q.u;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class a {
    public final q.w.a.c.Factory a;
    public final Context b;
    public final String c;
    /** the configuration itself, for RoomOpenHelper (q.u.g). */
    public final DatabaseConfiguration configuration;

    /**
     * Copies three settings once, wrapping the open helper factory in q.w.a.c.Factory; c is null
     * for an in-memory database.
     */
    public a(DatabaseConfiguration configuration) {
        this.a = new q.w.a.c.Factory(configuration.sqliteOpenHelperFactory);
        this.b = configuration.context;
        this.c = configuration.name;
        // Kept whole for readers that need settings beyond these three.
        this.configuration = configuration;
    }
}
