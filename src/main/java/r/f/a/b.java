// com.jakewharton.threetenabp's AssetsZoneRulesInitializer (package-private there) under its
// short name: loads threetenbp's time-zone rules from the app's assets.
package r.f.a;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class b extends ZoneRulesInitializer {
    private final Context context;
    private final String assetPath;

    /**
     * Only stores the path; the asset is opened when initializeProviders runs.
     */
    public b(Context context, String assetPath) {
        this.context = context;
        this.assetPath = assetPath;
    }

    @Override
    public void initializeProviders() {
        TzdbZoneRulesProvider provider;
        InputStream is = null;
        try {
            is = context.getAssets().open(assetPath);
            // The provider reads the whole stream in its constructor, so closing it in finally
            // before registering is in order.
            provider = new TzdbZoneRulesProvider(is);
        } catch (IOException e) {
            // A missing asset stops zone setup with the path in the message instead of leaving no
            // rules.
            throw new IllegalStateException(assetPath + " missing from assets", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        // registerProvider throws if one of these zone ids is already registered, so this may run
        // only once per process.
        ZoneRulesProvider.registerProvider(provider);
    }
}
