package app.random;

import j.x.c.j_2;

import java.util.Random;

public abstract class RandomProvider extends RandomSource {

    @Override
    public int nextRandom() {
        // Assumes every subclass is SecureRandomProvider; any other subclass fails this cast.
        Random random = (Random) ((SecureRandomProvider) this).implStorage.get();
        j_2.d(random, "implStorage.get()");
        return random.nextInt();
    }
}
