package unnamed;

/** Stand-in for the element serializer a primitive array serializer is built from; compile only, not run. */
public class ElementSerializer {
}
