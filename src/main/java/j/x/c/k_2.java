// Hands on to kotlin.jvm.internal.Lambda, under the obfuscated name that the first commit extends.
package j.x.c;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) { super(arity); }
}
