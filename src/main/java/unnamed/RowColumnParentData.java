/*
 * Per-child layout data holding a weight, a fill flag and an optional cross-axis alignment, with
 * value equality over those three fields.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public CrossAlignment crossAxisAlignment = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare keeps equals consistent with Float.hashCode: NaN equals NaN, and 0.0
        // differs from -0.0.
        if (Float.compare(this.weight, rowColumnParentData.weight) != 0) {
            return false;
        }
        if (this.fill != rowColumnParentData.fill) {
            return false;
        }
        return Checks.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
    }

    @Override
    public final int hashCode() {
        int f = BitUtils.hashBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        CrossAlignment crossAlignment = this.crossAxisAlignment;
        // A null alignment contributes 0 before the final multiplication by 31.
        return (f + (crossAlignment == null ? 0 : crossAlignment.hashCode())) * 31;
    }

    public final String toString() {
        // flowLayoutData is printed as a fixed null because the class has no such field.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
