// androidx.lifecycle.Observer whose onChanged hands on to the obfuscated a(), which the first commit implements.
package q.r;

import androidx.lifecycle.Observer;

public interface u_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) { a(value); }
}
