/*
 * Contract for computing a float fraction from a long size and a layout modifier.
 */
package unnamed;

public interface FractionMeasurer {
    float measureFraction(long size, LayoutModifier layoutModifier);
}
