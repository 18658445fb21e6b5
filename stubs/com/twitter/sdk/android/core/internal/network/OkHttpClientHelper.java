// Stand-in for Twitter Kit's OkHttpClientHelper: the certificate pinner of API clients (none).
package com.twitter.sdk.android.core.internal.network;

import okhttp3.CertificatePinner;

public class OkHttpClientHelper {
    /**
     * Twitter Kit's pinner holds pins for Twitter hosts.
     */
    public static CertificatePinner getCertificatePinner() {
        return CertificatePinner.DEFAULT;
    }
}
