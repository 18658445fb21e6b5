// Hands on to kotlinx.coroutines.Dispatchers, under the obfuscated name the first commit reads: a is Default.
package n.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class j0 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private j0() {}
}
