/*
 * Immutable horizontal span of a tab: left edge, width and content width, compared approximately
 * and printed with a right edge derived from them.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        // All three fields must match under FloatUtils.approxEquals for two positions to be equal.
        if (FloatUtils.approxEquals(this.left, tabPosition.left) && FloatUtils.approxEquals(this.width, tabPosition.width)) {
            if (FloatUtils.approxEquals(this.contentWidth, tabPosition.contentWidth)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Passes left's hash times 31 and width to Format.combine with multiplier 31, then adds
        // contentWidth's hash.
        return Float.hashCode(this.contentWidth) + Format.combine(this.width, Float.hashCode(this.left) * 31, 31);
    }

    @Override
    public final String toString() {
        // right is not stored; it is derived for display only, for example left 10 and width 40
        // print right=50.
        return "TabPosition(left=" + FloatUtils.format(this.left) + ", right=" + FloatUtils.format(this.left + this.width) + ", width=" + FloatUtils.format(this.width) + ", contentWidth=" + FloatUtils.format(this.contentWidth) + ")";
    }
}
