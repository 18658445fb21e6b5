// Hands on to kotlin.internal.PlatformImplementationsKt, under the obfuscated name the first commit reads: a is IMPLEMENTATIONS.
package j.w;

import kotlin.internal.PlatformImplementations;
import kotlin.internal.PlatformImplementationsKt;

public final class b {
    public static final PlatformImplementations a = PlatformImplementationsKt.IMPLEMENTATIONS;

    private b() {}
}
