/*
 * Horizontal alignment by a bias: align turns the gap i2 - i into an offset, mirroring the bias
 * for non-Ltr directions, and equality and hash use only the bias.
 */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        // Bias -1 gives 0, 0 gives half the gap, 1 the whole gap; e.g. i=10, i2=30, bias 0.5 gives
        // 15 in Ltr and 5 otherwise.
        return Math.round(((1.0f + (layoutDirection == LayoutDirection.Ltr ? this.bias : this.bias * -1.0f)) * ((i2 - i) / 2.0f)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias)obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
