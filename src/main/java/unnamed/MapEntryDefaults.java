/*
 * Builds map entry metadata once, at class load, pairing a string key type with a message value
 * type and that message's default instance.
 */
package unnamed;

public abstract class MapEntryDefaults {

    public static final MapEntryMetadata defaultEntry;

    static {
        StringFieldType keyDef = WireFieldType.STRING;
        MessageFieldType valueDef = WireFieldType.MESSAGE;
        MessageValue defaultValue = MessageValue.getDefaultInstance();
        defaultEntry = new MapEntryMetadata(keyDef, valueDef, defaultValue);
    }
}
