package unnamed;

/** Stand-in for protobuf-lite's WireFormat.FieldType; compile only, not run. */
public class WireFieldType {
    public static StringFieldType STRING;
    public static MessageFieldType MESSAGE;
}
