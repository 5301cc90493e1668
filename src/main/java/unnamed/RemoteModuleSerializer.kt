/*
 * Reads and writes one module entry as a seven-field structure. A bitmask tracks which fields
 * actually arrived, so the constructor can reject an incomplete entry.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The serializer of [RemoteModule], a modules.json entry; every field is required. */
object RemoteModuleSerializer : KSerializer<RemoteModule> {
    /**
     * Element order fixes the indices 0 to 6 that deserialize and serialize both use; reordering
     * here without changing them would swap fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.belmeno.cleardeck.rules.RemoteModule") {
        element<String>("id")
        element<String>("file")
        element<String>("artifact")
        element<String>("version")
        element<Int>("entries")
        element<Long>("zipBytes")
        element<String>("sha256")
    }

    override fun deserialize(decoder: Decoder): RemoteModule = decoder.decodeStructure(descriptor) {
        // One bit per element index; an entry with all seven fields ends at 127 (binary 1111111).
        var seen = 0
        var id: String? = null
        var file: String? = null
        var artifact: String? = null
        var version: String? = null
        // These zero defaults are placeholders only; presence is judged by the mask, not by these
        // values.
        var entries = 0
        var zipBytes = 0L
        var sha256: String? = null
        while (true) {
            // A field met twice keeps its last value and its bit is simply set again; an index
            // beyond 6 throws.
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            when (index) {
                0 -> id = decodeStringElement(descriptor, 0)
                1 -> file = decodeStringElement(descriptor, 1)
                2 -> artifact = decodeStringElement(descriptor, 2)
                3 -> version = decodeStringElement(descriptor, 3)
                4 -> entries = decodeIntElement(descriptor, 4)
                5 -> zipBytes = decodeLongElement(descriptor, 5)
                6 -> sha256 = decodeStringElement(descriptor, 6)
                else -> throw SerializationException("unexpected element $index")
            }
            // RemoteModule's constructor checks that all seven fields were present.
            seen = seen or (1 shl index)
        }
        RemoteModule(seen, id, file, artifact, version, entries, zipBytes, sha256)
    }

    override fun serialize(encoder: Encoder, value: RemoteModule) = encoder.encodeStructure(descriptor) {
        // All seven fields are always written in descriptor order, with moduleId written under the
        // name id.
        encodeStringElement(descriptor, 0, value.moduleId)
        encodeStringElement(descriptor, 1, value.file)
        encodeStringElement(descriptor, 2, value.artifact)
        encodeStringElement(descriptor, 3, value.version)
        encodeIntElement(descriptor, 4, value.entries)
        encodeLongElement(descriptor, 5, value.zipBytes)
        encodeStringElement(descriptor, 6, value.sha256)
    }
}

/** RemoteModule's companion: its serializer. */
class RemoteModuleCompanion {
    /**
     * Returns the single serializer object, not a new instance.
     */
    fun serializer(): KSerializer<RemoteModule> = RemoteModuleSerializer
}
