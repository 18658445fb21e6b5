// Hands on to kotlinx.coroutines.GlobalScope, under the obfuscated name the first commit reads: o is INSTANCE.
package n.a;

import kotlinx.coroutines.GlobalScope;

public final class t0 {
    public static final GlobalScope o = GlobalScope.INSTANCE;

    private t0() {}
}
