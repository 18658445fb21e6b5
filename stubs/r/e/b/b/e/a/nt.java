// The Google Mobile Ads SDK's ad request under its short name, built from an mt.
package r.e.b.b.e.a;

import java.util.HashSet;
import java.util.Set;

public final class nt {
    public final Set<String> testDeviceIds;

    public nt(mt builder) {
        this.testDeviceIds = new HashSet<String>(builder.d);
    }
}
