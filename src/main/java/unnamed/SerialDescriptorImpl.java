/*
 * Describes a class-kind serialized structure with a fixed number of elements, whose names and
 * optional flags are filled in order by addElement. After the last element is added, a
 * name-to-index map backs getElementIndex and getSerialNames. Element descriptors, type parameter
 * descriptors and the hash code come from lazily computed values, so equals, hashCode and
 * getElementDescriptor force them on first use.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.internal.CachedNames;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;

public class SerialDescriptorImpl implements SerialDescriptor, CachedNames {
    public final String serialName;
    public final DecodeOnlySerializer serializerSource;
    public final int elementsCount;
    /**
     * Index of the last element added; starting at -1 makes the first addElement write slot 0.
     */
    public int position;
    public final String[] elementNames;
    public final boolean[] elementOptional;
    public final List[] elementAnnotations;
    public Map indexMap;
    /**
     * Requested with PUBLICATION mode; getElementDescriptor reads this value as a KSerializer
     * array indexed by element.
     */
    public final Lazy childSerializers = ComposeResources.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 0));
    /**
     * Read as a SerialDescriptor array in equals and compared with Arrays.equals.
     */
    public final Lazy typeParameterDescriptors = ComposeResources.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 1));
    public final Lazy hashCodeLazy = ComposeResources.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 2));

    public SerialDescriptorImpl(String serialName, DecodeOnlySerializer serializerSource, int elementsCount) {
        this.serialName = serialName;
        this.serializerSource = serializerSource;
        this.elementsCount = elementsCount;
        this.position = -1;
        // Names not yet added read as "[UNINITIALIZED]" rather than null.
        String[] names = new String[elementsCount];
        for (int index = 0; index < elementsCount; index++) {
            names[index] = "[UNINITIALIZED]";
        }
        this.elementNames = names;
        int count = this.elementsCount;
        // Entries stay null unless set; getElementAnnotations turns null into an empty list.
        this.elementAnnotations = new List[count];
        this.elementOptional = new boolean[count];
        // Until every element is added, this empty map makes getElementIndex return UNKNOWN_NAME
        // for any name.
        this.indexMap = EmptyMapHolder.EMPTY;
    }

    @Override
    public final int getElementIndex(String name) {
        // e.g. with elements "id" then "name" added, "name" maps to 1.
        Integer num = (Integer) this.indexMap.get(name);
        return num != null ? num.intValue() : CompositeDecoder.UNKNOWN_NAME;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.CLASS.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final String getElementName(int index) {
        // Indexes outside 0 to elementsCount - 1 throw ArrayIndexOutOfBoundsException, as in the
        // other per-index getters.
        return this.elementNames[index];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another SerialDescriptorImpl can be equal; element names and optional flags take no
        // part in the comparison.
        if (!(other instanceof SerialDescriptorImpl)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) other;
        if (!this.serialName.equals(serialDescriptor.getSerialName()) || !Arrays.equals((SerialDescriptor[]) this.typeParameterDescriptors.getValue(), (SerialDescriptor[]) ((SerialDescriptorImpl) other).typeParameterDescriptors.getValue()) || this.elementsCount != serialDescriptor.getElementsCount()) {
            return false;
        }
        // Each element must match on its element descriptor's serial name and kind.
        for (int index = 0; index < this.elementsCount; index++) {
            if (!Intrinsics.areEqual(getElementDescriptor(index).getSerialName(), serialDescriptor.getElementDescriptor(index).getSerialName()) || !Intrinsics.areEqual(getElementDescriptor(index).getKind(), serialDescriptor.getElementDescriptor(index).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Set getSerialNames() {
        // Empty until the last element is added.
        return this.indexMap.keySet();
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.EMPTY;
    }

    @Override
    public final List getElementAnnotations(int index) {
        List list = this.elementAnnotations[index];
        return list != null ? list : EmptyList.EMPTY;
    }

    @Override
    public int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return ((KSerializer[]) this.childSerializers.getValue())[index].getDescriptor();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    /**
     * Must be called in element order, once per element; a call past elementsCount throws
     * ArrayIndexOutOfBoundsException on names[index].
     */
    public final void addElement(String name, boolean optional) {
        int index = this.position + 1;
        this.position = index;
        String[] names = this.elementNames;
        names[index] = name;
        this.elementOptional[index] = optional;
        this.elementAnnotations[index] = null;
        // once the last element is added, build the name-to-index lookup
        if (index == this.elementsCount - 1) {
            // e.g. with elementsCount 2, the second call (index 1) builds the map; with
            // elementsCount 0 no call can build it and indexMap stays empty. A repeated name keeps
            // its later index, since put overwrites the earlier one.
            HashMap hashMap = new HashMap();
            int elementIndex = 0;
            for (String elementName : names) {
                int next = elementIndex + 1;
                hashMap.put(elementName, Integer.valueOf(elementIndex));
                elementIndex = next;
            }
            this.indexMap = hashMap;
        }
    }

    @Override
    public String toString() {
        return PluginGeneratedSerialDescriptorKt.toStringImpl(this);
    }
}
