// Stands for kotlin.jvm.internal.Ref.ObjectRef (a final class) where the first commit creates one: o is element.
package j.x.c;

public final class s_2<T> {
    public T o;
}
