package unnamed;

/** Stand-in for protobuf-lite's WireFormat.FieldType MESSAGE; compile only, not run. */
public class MessageFieldType {
}
