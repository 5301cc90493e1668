package unnamed;

/** R8 merged lambda objects built as new ByteValue(kind); NODE is the layout node factory (see ActiveNode). Other kinds compile only. */
public class ByteValue implements NodeConstructor, NodeFactory {
    /** The layout node factory (ComposeUiNode.Constructor) the screens hand createNode. */
    public static final ByteValue NODE = new ByteValue((byte) 0);

    public final byte kind;

    public ByteValue(byte kind) {
        this.kind = kind;
    }
}
