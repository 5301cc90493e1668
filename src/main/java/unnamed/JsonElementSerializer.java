/*
 * Serializer for kotlinx JsonElement, shared through INSTANCE, with one descriptor built at class
 * load. Decoding converts the decoder with JsonUtils.asJsonDecoder and reads a whole element,
 * while encoding hands off to the library's own JsonElement serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = ComposeTextField.buildDescriptor("kotlinx.serialization.json.JsonElement", SpecialKinds.JSON_KIND, new SerialDescriptor[0], new ElementAnnotation((byte) 9));

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return JsonUtils.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that isn't a JsonElement fails this cast with ClassCastException.
        JsonElement.Companion.serializer().serialize(encoder, (JsonElement) value);
    }
}
