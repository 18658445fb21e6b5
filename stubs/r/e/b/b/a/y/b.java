// Google Mobile Ads' InitializationStatus under its short name: a() is getAdapterStatusMap.
package r.e.b.b.a.y;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Map;

public class b extends InitializationStatus {
    public Map<String, AdapterStatus> a() {
        return getAdapterStatusMap();
    }
}
