// androidx.sqlite.db.SupportSQLiteOpenHelper under the short name the app returns, with its Configuration (b) and Factory.
package q.w.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Adds nothing to SupportSQLiteOpenHelper, so any c is a full open helper, which lets
 * f.createOpenHelper return one to Room unchanged.
 */
public interface c extends SupportSQLiteOpenHelper {

    /** SupportSQLiteOpenHelper.Configuration (its constructor is package-private: Factory builds the real one). */
    final class b {
        /**
         * Holds the four settings until Factory.a copies them into the library's Configuration.
         */
        public final Context context;
        public final String name;
        public final SupportSQLiteOpenHelper.Callback callback;
        public final boolean useNoBackupDirectory;

        /**
         * Nothing is checked here; a null name reaches the library builder and means an in-memory
         * database.
         */
        public b(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
        }
    }

    /** SupportSQLiteOpenHelper.Factory (short name c.c, which Java can't nest in c): a = create. */
    final class Factory {
        private final SupportSQLiteOpenHelper.Factory factory;

        public Factory(SupportSQLiteOpenHelper.Factory factory) { this.factory = factory; }

        public c a(b configuration) {
            // A new helper per call, built from the four fields one to one; build() fails if
            // callback is null.
            final SupportSQLiteOpenHelper helper = factory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                    .name(configuration.name)
                    .callback(configuration.callback)
                    .noBackupDirectory(configuration.useNoBackupDirectory)
                    .build());
            // The returned c keeps no state: all five methods go to the helper made above, so
            // closing it closes that helper.
            return new c() {
                @Override
                public String getDatabaseName() { return helper.getDatabaseName(); }

                @Override
                public void setWriteAheadLoggingEnabled(boolean enabled) { helper.setWriteAheadLoggingEnabled(enabled); }

                // The first call opens the database, running the callback's create or upgrade
                // steps before it returns.
                @Override
                public SupportSQLiteDatabase getWritableDatabase() { return helper.getWritableDatabase(); }

                @Override
                public SupportSQLiteDatabase getReadableDatabase() { return helper.getReadableDatabase(); }

                @Override
                public void close() { helper.close(); }
            };
        }
    }
}
