// org.threeten.bp.Duration (final in threetenbp) under its obfuscated name: a small wrapper whose p
// is the length in seconds; b(start, end) hands on to Duration.between.
package u.b.a;

import org.threeten.bp.Duration;

public final class c {
    public final long p;

    private c(Duration duration) {
        this.p = duration.getSeconds();
    }

    public static c b(f startInclusive, f endExclusive) {
        return new c(Duration.between(startInclusive.dateTime, endExclusive.dateTime));
    }
}
