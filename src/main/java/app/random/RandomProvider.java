/*
 * Supplies nextRandom from the Random held in a SecureRandomProvider's implStorage; any other
 * subclass fails the cast with ClassCastException.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public abstract class RandomProvider extends RandomSource {

    @Override
    public int nextRandom() {
        Random random = (Random) ((SecureRandomProvider) this).implStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random.nextInt();
    }
}
