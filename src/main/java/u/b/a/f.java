// org.threeten.bp.LocalDateTime (final in threetenbp) under its obfuscated name: a small wrapper
// around one; J(...) hands on to LocalDateTime.of, I() to LocalDateTime.now.
package u.b.a;

import org.threeten.bp.LocalDateTime;

public final class f {
    public final LocalDateTime dateTime;

    private f(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public static f J(int year, int month, int dayOfMonth, int hour, int minute) {
        return new f(LocalDateTime.of(year, month, dayOfMonth, hour, minute));
    }

    public static f I() {
        return new f(LocalDateTime.now());
    }
}
