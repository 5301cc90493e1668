package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Descriptor {
    public Object elementName(int a0) {
        return null;
    }

    public Descriptor elementDescriptor(int a0) {
        return null;
    }

    public Object serialName() {
        return null;
    }
}
