/*
 * A RandomBase whose random() returns the calling thread's ThreadLocalRandom, so each thread draws
 * from its own generator.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSource extends RandomBase {
    public RandomSource() {
        super(0);
    }

    public Random random() {
        return ThreadLocalRandom.current();
    }
}
