package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import java.util.List;
import java.util.Set;

/**
 * Wraps a descriptor and marks it with a "?" suffix. Every other query is forwarded to the
 * delegate.
 */
public final class NullableDescriptor implements on2, EntryCollection {
    public final on2 delegate;
    public final Set entries;
    public final String serialName;

    public NullableDescriptor(on2 serialDescriptor) {
        serialDescriptor.getClass();
        this.delegate = serialDescriptor;
        // The name is computed once here. toString appends "?" to the delegate's toString instead,
        // so the two can differ.
        this.serialName = serialDescriptor.b() + "?";
        // The annotation set is taken once at construction and entries() returns it as is.
        this.entries = SerialHelper.annotationSetOf(serialDescriptor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableDescriptor)) {
            return false;
        }
        // Equality depends only on the delegate, which matches hashCode.
        return Checks.equal(this.delegate, ((NullableDescriptor) obj).delegate);
    }

    @Override
    public final int a(String str) {
        str.getClass();
        return this.delegate.a(str);
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 usually keeps this hash apart from the delegate's own.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final boolean g() {
        return true;
    }

    @Override
    public final String toString() {
        return this.delegate + "?";
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final on2 i(int i) {
        return this.delegate.i(i);
    }

    @Override
    public final int d() {
        return this.delegate.d();
    }

    @Override
    public final String b() {
        return this.serialName;
    }

    @Override
    public final SerialKind c() {
        return this.delegate.c();
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final boolean j(int i) {
        return this.delegate.j(i);
    }

    @Override
    public final String e(int i) {
        return this.delegate.e(i);
    }

    @Override
    public final List h(int i) {
        return this.delegate.h(i);
    }

    @Override
    public final Set entries() {
        return this.entries;
    }

    @Override
    public final String getSerialName() {
        return b();
    }

    @Override
    public final SerialKind getKind() {
        return c();
    }

    @Override
    public final boolean isNullable() {
        return g();
    }

    @Override
    public final int getElementsCount() {
        return d();
    }

    @Override
    public final String getElementName(int i) {
        return e(i);
    }

    @Override
    public final int getElementIndex(String str) {
        return a(str);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return h(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return i(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        return j(i);
    }
}
