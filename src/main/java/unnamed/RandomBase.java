package unnamed;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

/**
 * Kotlin's Random over a java.util.Random that random() supplies; the int argument is the merged
 * class's unused slot.
 */
public abstract class RandomBase extends AbstractPlatformRandom {
    public RandomBase(int unused) {
    }

    public abstract Random random();

    @Override
    public final Random getImpl() {
        return random();
    }
}
