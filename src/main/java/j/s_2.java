// kotlin.Unit under the obfuscated name of the first commit: s_2.a is Unit.INSTANCE.
package j;

public final class s_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private s_2() {}
}
