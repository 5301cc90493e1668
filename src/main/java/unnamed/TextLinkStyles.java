/*
 * Immutable holder of four nullable span styles with value semantics: equality compares the styles
 * position by position, and the hash mixes all four in the same order, so equal instances always
 * hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextLinkStyles {
    public final SpanStyle first;
    public final SpanStyle second;
    public final SpanStyle third;
    public final SpanStyle fourth;

    public TextLinkStyles(SpanStyle first, SpanStyle second, SpanStyle third, SpanStyle fourth) {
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
        if (other == null || !(other instanceof TextLinkStyles)) {
            return false;
        }
        TextLinkStyles quadruple = (TextLinkStyles) other;
        // Each position is compared with its counterpart only, and null matches only null.
        return Intrinsics.areEqual(this.first, quadruple.first) && Intrinsics.areEqual(this.second, quadruple.second) && Intrinsics.areEqual(this.third, quadruple.third) && Intrinsics.areEqual(this.fourth, quadruple.fourth);
    }

    @Override
    public final int hashCode() {
        SpanStyle firstValue = this.first;
        // Standard 31-multiplier scheme, ((h1*31 + h2)*31 + h3)*31 + h4, with a null style
        // counting as 0; all four null gives 0, and with only the fourth set the result is that
        // style's own hash.
        int hashCode = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        SpanStyle secondValue = this.second;
        int hashCode2 = (hashCode + (secondValue == null ? 0 : secondValue.hashCode())) * 31;
        SpanStyle thirdValue = this.third;
        int hashCode3 = (hashCode2 + (thirdValue == null ? 0 : thirdValue.hashCode())) * 31;
        SpanStyle fourthValue = this.fourth;
        return hashCode3 + (fourthValue != null ? fourthValue.hashCode() : 0);
    }
}
