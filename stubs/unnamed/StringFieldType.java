package unnamed;

/** Stand-in for protobuf-lite's WireFormat.FieldType STRING; compile only, not run. */
public class StringFieldType {
}
