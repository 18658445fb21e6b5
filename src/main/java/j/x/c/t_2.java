// Hands on to kotlin.jvm.internal.Reflection, under the obfuscated name that the first commit calls.
package j.x.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class t_2 {
    public static KClass a(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }

    // Reflection.property1 hands the reference back (kotlin-reflect is not on the class path).
    public static j.a.j_2 b(m reference) { return (m) Reflection.property1(reference); }
}
