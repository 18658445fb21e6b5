// Twitter Kit's Result under the short name the app's Java reads: a is the data.
// com.twitter.sdk.android.core.Result extends it.
package r.h.a.a.a;

public class i<T> {
    public final T a;

    protected i(T data) {
        this.a = data;
    }
}
