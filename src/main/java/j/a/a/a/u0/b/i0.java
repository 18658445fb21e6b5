// Stands for a kotlin-reflect internal descriptor type (kotlin.reflect.jvm.internal.impl.descriptors), which is not a dependency: only cast to.
package j.a.a.a.u0.b;

/**
 * Declares no members, so a cast to it checks only the runtime type.
 */
public interface i0 {
}
