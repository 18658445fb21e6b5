// Stands for kotlin.reflect.KProperty where the first commit passes a property descriptor: d() is getName(), the only member it reads.
package j.a;

public interface j_2<V> {
    String d();
}
