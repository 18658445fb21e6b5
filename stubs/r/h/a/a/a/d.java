// Twitter Kit's DefaultLogger under the obfuscated name the app's Java makes it by.
package r.h.a.a.a;

import com.twitter.sdk.android.core.DefaultLogger;

public class d extends DefaultLogger {
    public d(int logLevel) {
        super(logLevel);
    }
}
