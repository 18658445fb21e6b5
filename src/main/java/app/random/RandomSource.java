/*
 * Base for int sources: impl, built as a SecureRandomProvider when the class loads, does the work,
 * and Companion forwards nextRandom to it.
 */
package app.random;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

public abstract class RandomSource {
    public abstract int nextRandom();
    public static final RandomSource impl;
    public static final Companion2 Companion = new Companion2(null);

    static {
        // Class loading fails with NullPointerException if the platform implementations are
        // missing.
        Objects.requireNonNull(kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS);
        impl = new SecureRandomProvider();
    }

    public static final class Companion2 extends RandomSource {
        public Companion2(DefaultConstructorMarker marker) {}
        @Override
        public int nextRandom() {
            return RandomSource.impl.nextRandom();
        }
    }
}
