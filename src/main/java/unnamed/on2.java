package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx.serialization's SerialDescriptor under its obfuscated member names. */
public interface on2 extends SerialDescriptor {
    default int a(String name) {
        return getElementIndex(name);
    }

    default String b() {
        return getSerialName();
    }

    default SerialKind c() {
        return getKind();
    }

    default int d() {
        return getElementsCount();
    }

    default String e(int index) {
        return getElementName(index);
    }

    default boolean g() {
        return isNullable();
    }

    default List h(int index) {
        return getElementAnnotations(index);
    }

    /** The element descriptors of the tree's obfuscated descriptors are obfuscated ones too. */
    default on2 i(int index) {
        return (on2) getElementDescriptor(index);
    }

    default boolean j(int index) {
        return isElementOptional(index);
    }
}
