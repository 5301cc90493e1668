/*
 * Wraps a kotlinx.serialization descriptor to describe the nullable form of the same type. Every
 * structural query forwards to the delegate. Only isNullable, which is always true, and the serial
 * name and toString, which append "?", differ. Equality and hashing depend on the delegate alone,
 * so wrappers of equal descriptors are interchangeable as keys.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.Platform_commonKt;

public final class NullableDescriptor implements SerialDescriptor, CachedNames {
    public final SerialDescriptor delegate;
    public final Set serialNames;
    public final String serialName;

    public NullableDescriptor(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        this.delegate = serialDescriptor;
        // For a delegate named Foo, this gives Foo?.
        this.serialName = serialDescriptor.getSerialName() + "?";
        // The element-name set is taken once at construction and getSerialNames() returns it as is.
        this.serialNames = Platform_commonKt.cachedSerialNames(serialDescriptor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another NullableDescriptor can be equal; a bare delegate never equals its wrapper.
        if (!(obj instanceof NullableDescriptor)) {
            return false;
        }
        return Checks.equal(this.delegate, ((NullableDescriptor) obj).delegate);
    }

    @Override
    public final int getElementIndex(String str) {
        // getClass on a null str throws before the call is forwarded.
        str.getClass();
        return this.delegate.getElementIndex(str);
    }

    @Override
    public final int hashCode() {
        // The factor 31 keeps the wrapper's hash apart from the delegate's, e.g. a delegate hash
        // of 2 gives 62; overflow simply wraps.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final String toString() {
        // This uses the delegate's toString, not its serial name, so the result can differ from
        // getSerialName.
        return this.delegate + "?";
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.delegate.isElementOptional(i);
    }

    @Override
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.delegate.getElementAnnotations(i);
    }

    @Override
    public final Set getSerialNames() {
        return this.serialNames;
    }
}
