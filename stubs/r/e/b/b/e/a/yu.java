// A Google Mobile Ads SDK flag under its short name: a value with its default.
package r.e.b.b.e.a;

public final class yu<T> {
    public final T a;

    public yu(T defaultValue) {
        this.a = defaultValue;
    }
}
