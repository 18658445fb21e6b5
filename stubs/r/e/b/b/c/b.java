// Google Play services' ObjectWrapper under its obfuscated name: wraps an object handed to the SDK.
package r.e.b.b.c;

public final class b<T> {
    private final T wrapped;

    public b(T wrapped) {
        this.wrapped = wrapped;
    }
}
