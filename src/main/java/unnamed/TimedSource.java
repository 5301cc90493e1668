/*
 * Animation spec whose length is fixed by lead and trail seconds, with two selectors that pick a
 * TimedValue for a given time.
 */
package unnamed;

public interface TimedSource extends VectorizedAnimationSpec {
    int getLeadSeconds();

    int getTrailSeconds();

    @Override
    default long b(AnimationVector first, AnimationVector second, AnimationVector third) {
        int lead = getLeadSeconds();
        // Ignores all three vectors; 2 lead and 3 trail seconds give 5 * 1000000 = 5000000.
        return (getTrailSeconds() + lead) * 1000000L;
    }

    // The keyframe values around a play time (DeviceIdentityProvider's spec).
    TimedValue selectByTime(long time, TimedValue first, TimedValue second, TimedValue third);

    TimedValue selectLast(long time, TimedValue first, TimedValue second, TimedValue third);
}
