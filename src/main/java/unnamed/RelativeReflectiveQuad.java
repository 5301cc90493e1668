/*
 * Value object for a relative reflective quadratic path segment holding one offset pair; equals,
 * hashCode and toString all rely only on dx1 and dy1.
 */
package unnamed;

public final class RelativeReflectiveQuad extends PathSegment {

    public final float dx1;

    public final float dy1;

    public RelativeReflectiveQuad(float dx, float dy) {
        super(1);
        this.dx1 = dx;
        this.dy1 = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveQuad)) {
            return false;
        }
        RelativeReflectiveQuad relativeReflectiveQuad = (RelativeReflectiveQuad) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        return Float.compare(this.dx1, relativeReflectiveQuad.dx1) == 0 && Float.compare(this.dy1, relativeReflectiveQuad.dy1) == 0;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash(dx1) + hash(dy1); it agrees with equals because Float.hashCode
        // also uses the float's bit pattern.
        return Float.hashCode(this.dy1) + (Float.hashCode(this.dx1) * 31);
    }

    @Override
    public final String toString() {
        float dx = this.dx1;
        float dy = this.dy1;
        // For example dx 1.5 and dy -2 print as RelativeReflectiveQuadTo(dx=1.5, dy=-2.0).
        StringBuilder sb = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        sb.append(dx);
        sb.append(", dy=");
        sb.append(dy);
        sb.append(")");
        return sb.toString();
    }
}
