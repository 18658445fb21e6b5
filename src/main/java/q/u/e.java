// androidx.room.InvalidationTracker under the short name the app creates.
package q.u;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class e extends InvalidationTracker {
    public e(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        // Passes every argument unchanged; the tracker then watches tableNames for writes made
        // through database.
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
