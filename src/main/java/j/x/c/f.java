// Stands for kotlin.jvm.internal.DefaultConstructorMarker in the first commit's constructors: never made, passed as null.
package j.x.c;

public final class f {
    private f() {}
}
