/*
 * Each thread gets its own Random, made at that thread's first get.
 */
package app.random;

import java.util.Random;

/**
 * Per-thread storage of the Random that RandomProvider.nextRandom draws from.
 */
public final class RandomStorage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
