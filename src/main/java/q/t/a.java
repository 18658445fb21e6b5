// A merged static helper under its obfuscated name: e and j are Google Play services'
// Preconditions.checkArgument and checkNotNull.
package q.t;

public final class a {
    private a() {}

    public static void e(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static <T> T j(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
