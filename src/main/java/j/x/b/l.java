// kotlin.jvm.functions.Function1 whose invoke hands on to the obfuscated i(), which the first commit implements.
package j.x.b;

public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R i(P1 p1);

    @Override
    default R invoke(P1 p1) { return i(p1); }
}
