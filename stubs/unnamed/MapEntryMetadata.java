package unnamed;

/** Stand-in for protobuf-lite's MapEntryLite.Metadata; compile only, not run. */
public class MapEntryMetadata {
    public MapEntryMetadata(StringFieldType keyType, MessageFieldType valueType, MessageValue defaultValue) {
    }
}
