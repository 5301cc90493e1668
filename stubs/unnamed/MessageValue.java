package unnamed;

/** Stand-in for the protobuf-lite message MapEntryDefaults uses as its default value; compile only, not run. */
public class MessageValue {
    public static MessageValue getDefaultInstance() {
        return null;
    }
}
