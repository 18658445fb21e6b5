// Hands on to kotlin.jvm.internal.Intrinsics, whose members this package's adapters call by their short names.
package app.account.list;

public final class Intrinsics {
    private Intrinsics() {}

    /**
     * Does nothing for a non-null value; a null throws, with expression named in the message.
     */
    public static void b(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression); }

    public static void d(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    /**
     * The same check for a parameter: a null throws, naming paramName.
     */
    public static void f(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName); }
}
