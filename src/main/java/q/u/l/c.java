// androidx.room.util.TableInfo under the short name the app creates: a(db, name) = read; nested a Column, b ForeignKey, d Index.
package q.u.l;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class c extends TableInfo {
    public c(String name, Map<String, c.a> columns, Set<c.b> foreignKeys, Set<c.d> indices) {
        // The expected table is built here from short types: each collection is copied into plain
        // library objects with keys and contents unchanged; an empty one stays empty, and a null
        // one throws NullPointerException at size().
        super(name, plainColumns(columns), plainForeignKeys(foreignKeys), plainIndices(indices));
    }

    private c(TableInfo found) {
        // Reuses the read table's four collections as they are; only the outer class changes.
        super(found.name, found.columns, found.foreignKeys, found.indices);
    }

    /** read; the found table takes this class too, as TableInfo.equals compares classes. */
    public static c a(q.w.a.b database, String tableName) {
        // The cast needs a q.w.a.f.a, whose p is the database the table's schema is read from.
        return new c(TableInfo.read(((q.w.a.f.a) database).p, tableName));
    }

    // Column, ForeignKey and Index compare classes in equals: the expected ones are kept as the plain library type.
    private static Map<String, TableInfo.Column> plainColumns(Map<String, c.a> columns) {
        Map<String, TableInfo.Column> plain = new HashMap<>(columns.size());
        for (Map.Entry<String, c.a> entry : columns.entrySet()) {
            c.a column = entry.getValue();
            // createdFrom comes from c.a's own field and the other five from Column's public
            // fields; all six go into the plain Column.
            plain.put(entry.getKey(), new TableInfo.Column(column.name, column.type, column.notNull, column.primaryKeyPosition, column.defaultValue, column.createdFrom));
        }
        return plain;
    }

    private static Set<TableInfo.ForeignKey> plainForeignKeys(Set<c.b> foreignKeys) {
        Set<TableInfo.ForeignKey> plain = new HashSet<>(foreignKeys.size());
        for (c.b key : foreignKeys) {
            // Copies all five fields, column lists included, so only the class differs from the
            // short key.
            plain.add(new TableInfo.ForeignKey(key.referenceTable, key.onDelete, key.onUpdate, key.columnNames, key.referenceColumnNames));
        }
        return plain;
    }

    private static Set<TableInfo.Index> plainIndices(Set<c.d> indices) {
        Set<TableInfo.Index> plain = new HashSet<>(indices.size());
        for (c.d index : indices) {
            // columns stays a List, so its order is kept and counts when indexes are compared.
            plain.add(new TableInfo.Index(index.name, index.unique, index.columns));
        }
        return plain;
    }

    /** TableInfo.Column. */
    public static class a extends TableInfo.Column {
        final int createdFrom;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            super(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
            // The same createdFrom went to super; this copy is what plainColumns reads back.
            this.createdFrom = createdFrom;
        }
    }

    /** TableInfo.ForeignKey. */
    public static class b extends TableInfo.ForeignKey {
        public b(String referenceTable, String onDelete, String onUpdate, java.util.List<String> columnNames, java.util.List<String> referenceColumnNames) {
            super(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    /** TableInfo.Index. */
    public static class d extends TableInfo.Index {
        public d(String name, boolean unique, java.util.List<String> columns) {
            super(name, unique, columns);
        }
    }
}
