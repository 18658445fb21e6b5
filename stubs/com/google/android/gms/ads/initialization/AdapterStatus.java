// Stand-in for Google Mobile Ads' AdapterStatus (com.google.android.gms.ads.initialization): the
// value type of InitializationStatus.getAdapterStatusMap(); no member is called.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
