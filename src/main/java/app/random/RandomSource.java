package app.random;

import j.x.c.f;

import java.util.Objects;

public abstract class RandomSource {
    public abstract int nextRandom();
    /**
     * Set once in the static initializer. Companion forwards every nextRandom call to this
     * instance.
     */
    public static final RandomSource impl;
    public static final Companion2 Companion = new Companion2(null);

    static {
        Objects.requireNonNull(j.w.b.a);
        impl = new SecureRandomProvider();
    }

    /**
     * Calls through Companion always reach impl, so every caller shares the same generator.
     */
    public static final class Companion2 extends RandomSource {
        public Companion2(f marker) {}
        @Override
        public int nextRandom() {
            return RandomSource.impl.nextRandom();
        }
    }
}
