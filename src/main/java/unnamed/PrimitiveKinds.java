package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/** The serial kinds the app's descriptors report. */
public final class PrimitiveKinds {
    public static final SerialKind DESCRIPTOR_KIND = StructureKind.CLASS.INSTANCE;
}
