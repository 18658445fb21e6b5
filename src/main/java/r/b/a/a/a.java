// R8's outlined string-building helpers under the obfuscated name the app calls: w(s) is
// new StringBuilder(s), h(a, b) is a + b.
package r.b.a.a;

public final class a {
    private a() {
    }

    public static StringBuilder w(String start) {
        return new StringBuilder(start);
    }

    public static String h(String first, String second) {
        return first + second;
    }
}
