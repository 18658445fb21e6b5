// Twitter Kit's TwitterConfig under the short name the app's Java makes it by: its
// constructor takes the context, logger, auth config, executor (unused here), debug flag and the
// compiler's access marker.
package r.h.a.a.a;

import android.content.Context;

import com.twitter.sdk.android.core.Logger;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import java.util.concurrent.ExecutorService;

public class r_2 extends TwitterConfig {
    public r_2(Context context, Logger logger, TwitterAuthConfig authConfig, ExecutorService executorService,
               Boolean debug, Object accessMarker) {
        super(context, logger, authConfig, Boolean.TRUE.equals(debug));
    }
}
