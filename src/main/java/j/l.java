// Stands for kotlin.Pair (a final class) where the first commit creates one: the same two values, read from Kotlin as first and second.
package j;

import java.io.Serializable;

public final class l<A, B> implements Serializable {
    private final A first;
    private final B second;

    public l(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() { return first; }

    public B getSecond() { return second; }

    @Override
    public String toString() { return "(" + first + ", " + second + ")"; }
}
