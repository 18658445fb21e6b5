// A merged static helper: A hands on to Room.databaseBuilder, F to CursorUtil.getColumnIndexOrThrow, e and j to GMS Preconditions.checkArgument / checkNotNull.
package q.t;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

public final class a {
    private a() {}

    public static <T extends RoomDatabase> q.u.f.a<T> A(Context context, Class<T> klass, String name) {
        // The builder only records context, class and name; no database file is opened here.
        return new q.u.f.a<>(Room.databaseBuilder(context, klass, name));
    }

    /**
     * A missing column throws IllegalArgumentException instead of giving -1.
     */
    public static int F(Cursor cursor, String name) { return CursorUtil.getColumnIndexOrThrow(cursor, name); }

    public static void e(boolean expression, Object errorMessage) {
        if (!expression) {
            // The message goes through String.valueOf, so a null errorMessage reads "null".
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static <T> T j(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        // Returns its argument, so a check can wrap a value where it is used.
        return reference;
    }
}
