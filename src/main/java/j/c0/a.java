// kotlin.text.Charsets under the obfuscated name the first commit calls: a is UTF_8.
package j.c0;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a {
    public static final Charset a = Charsets.UTF_8;

    private a() {
    }
}
