// Stand-in for Google Mobile Ads' RequestConfiguration (com.google.android.gms.ads): holds the
// test device ids given to its Builder, which makes it under the short name (r.e.b.b.a.q_2).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    private final List<String> testDeviceIds;

    protected RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public List<String> getTestDeviceIds() {
        return new ArrayList<String>(testDeviceIds);
    }

    public static class Builder {
        private final List<String> testDeviceIds = new ArrayList<String>();

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds.clear();
            if (ids != null) {
                testDeviceIds.addAll(ids);
            }
            return this;
        }

        public RequestConfiguration build() {
            return new r.e.b.b.a.q_2(-1, -1, null, new ArrayList<String>(testDeviceIds));
        }
    }
}
