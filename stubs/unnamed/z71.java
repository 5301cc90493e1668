package unnamed;

/** A row's or column's weight modifier (LayoutWeightElement) under its obfuscated name. */
public class z71 extends Modifier {
    public z71(float weight, boolean fill) {
        super(new Modifier.Weight(weight));
    }
}
