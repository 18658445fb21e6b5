// The Google Mobile Ads SDK's ad request builder under its short name: d holds the test device
// ids of the request.
package r.e.b.b.e.a;

import java.util.HashSet;

public final class mt {
    public final HashSet<String> d = new HashSet<String>();
}
