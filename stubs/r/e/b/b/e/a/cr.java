// The Google Mobile Ads SDK's client singleton under its short name: a is the instance, d its
// flag reader, whose a(flag) gives the flag's value.
package r.e.b.b.e.a;

public final class cr {
    public static final cr a = new cr();

    public final Flags d = new Flags();

    /** Reads flags; the stand-in has no remote values, so each flag reads as its default. */
    public static final class Flags {
        public <T> T a(yu<T> flag) {
            return flag.a;
        }
    }
}
