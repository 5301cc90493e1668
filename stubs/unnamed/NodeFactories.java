package unnamed;

/** The layout node factory under another name (see ActiveNode). */
public class NodeFactories {
    public static final NodeConstructor LAYOUT = ByteValue.NODE;
}
