// Google Mobile Ads' RequestConfiguration under its short name (what the Builder makes): the
// four-value constructor that the app calls. -1, -1 and null mean "unspecified"; the
// stand-in keeps only the test device ids.
package r.e.b.b.a;

import com.google.android.gms.ads.RequestConfiguration;

import java.util.List;

public class q_2 extends RequestConfiguration {
    public q_2(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
            List<String> testDeviceIds) {
        super(testDeviceIds);
    }
}
