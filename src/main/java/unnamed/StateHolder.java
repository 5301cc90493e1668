package unnamed;

public final class StateHolder {
    public final QueryRequest source;
    /**
     * Every holder gets its own state, tagged 1, whatever the source.
     */
    public final TaggedState state = new TaggedState((byte) 1);

    public StateHolder(QueryRequest source) {
        this.source = source;
    }
}
