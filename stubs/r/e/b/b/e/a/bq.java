// The Google Mobile Ads SDK's ad size under its short name: g() is that of an app-open ad.
package r.e.b.b.e.a;

public final class bq {
    public final boolean appOpen;

    private bq(boolean appOpen) {
        this.appOpen = appOpen;
    }

    public static bq g() {
        return new bq(true);
    }
}
