package unnamed;

/** The layout node factory under another name (see ActiveNode). */
public class NodeConstructors {
    public static final Object constructor = ByteValue.NODE;
}
