/*
 * Immutable path segment holding three relative offset pairs (dx, dy), with value equality, a
 * matching hash and a readable string form.
 */
package unnamed;

public final class RelativeCurveTo extends PathSegment {
    public final float dx1;

    public final float dy1;

    public final float dx2;

    public final float dy2;

    public final float dx3;

    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==. hashCode
        // stays consistent with this, since Float.hashCode draws the same distinctions.
        return Float.compare(this.dx1, relativeCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeCurveTo.dy2) == 0 && Float.compare(this.dx3, relativeCurveTo.dx3) == 0 && Float.compare(this.dy3, relativeCurveTo.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. dx1's hash times 31 seeds the chain, each
        // combineHash step mixes in the next field with 31, and dy3's hash is added last.
        return Float.hashCode(this.dy3) + NameSuffixer.combineHash(this.dx3, NameSuffixer.combineHash(this.dy2, NameSuffixer.combineHash(this.dx2, NameSuffixer.combineHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as RelativeCurveTo(dx1=1.0, dy1=2.0, ...) with all six fields in
        // order.
        StringBuilder sbStartBuilder = NameSuffixer.startBuilder("RelativeCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        sbStartBuilder.append(this.dx2);
        sbStartBuilder.append(", dy2=");
        sbStartBuilder.append(this.dy2);
        sbStartBuilder.append(", dx3=");
        sbStartBuilder.append(this.dx3);
        sbStartBuilder.append(", dy3=");
        sbStartBuilder.append(this.dy3);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
