// Hands on to kotlin.jvm.internal.Reflection, under the obfuscated name that the first commit calls.
package j.x.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class t_2 {
    public static KClass a(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}
