// The Google Mobile Ads SDK's app-open orientation under its short name (1 is portrait).
package r.e.b.b.e.a;

public final class hq {
    public final int orientation;

    public hq(int orientation) {
        this.orientation = orientation;
    }
}
