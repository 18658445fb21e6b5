// Hands on to kotlin.text.StringsKt, whose members WrapUserAdapter calls by their short names.
package app.account.list;

public final class StringsKt {
    private StringsKt() {}

    /**
     * True for empty text or text of whitespace only: "  " gives true, " a" gives false.
     */
    public static boolean j(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }

    // contains with its default: bit 2 of mask leaves ignoreCase at false.
    public static boolean c(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        // With mask 2 and ignoreCase true the match is still case-sensitive, so "Abc" does not
        // contain "a".
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) != 0 ? false : ignoreCase);
    }
}
