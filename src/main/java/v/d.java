// retrofit2.Callback under the obfuscated name the app's Java passes to v.b.o.
package v;

public interface d<T> extends retrofit2.Callback<T> {
}
