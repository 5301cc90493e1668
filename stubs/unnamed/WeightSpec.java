package unnamed;

/** Stand-in for Compose's weight modifier (Modifier.weight): a stand-in modifier carrying the weight. */
public class WeightSpec extends Modifier {
    public WeightSpec(float a0, boolean a1) {
        super(new Modifier.Weight(a0));
    }
}
