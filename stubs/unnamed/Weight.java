package unnamed;

/** Stand-in for Compose's weight modifier (Modifier.weight): a stand-in modifier carrying the weight. */
public class Weight extends Modifier {
    public Weight(float a0, boolean a1) {
        super(new Modifier.Weight(a0));
    }
}
