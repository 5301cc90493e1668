package unnamed;

public final class Quadruple {
    public final Component first;
    public final Component second;
    public final Component third;
    public final Component fourth;

    public Quadruple(Component first, Component second, Component third, Component fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) other;
        return Equality.areEqual(this.first, quadruple.first) && Equality.areEqual(this.second, quadruple.second) && Equality.areEqual(this.third, quadruple.third) && Equality.areEqual(this.fourth, quadruple.fourth);
    }

    @Override
    public final int hashCode() {
        Component firstValue = this.first;
        int hashCode = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        Component secondValue = this.second;
        int hashCode2 = (hashCode + (secondValue == null ? 0 : secondValue.hashCode())) * 31;
        Component thirdValue = this.third;
        int hashCode3 = (hashCode2 + (thirdValue == null ? 0 : thirdValue.hashCode())) * 31;
        Component fourthValue = this.fourth;
        return hashCode3 + (fourthValue != null ? fourthValue.hashCode() : 0);
    }
}
