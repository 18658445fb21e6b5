// The Google Mobile Ads SDK's client registry under its short name: a is the instance, c its
// ad client builder.
package r.e.b.b.e.a;

public final class br {
    public static final br a = new br();

    public final zq c = new zq();
}
