package unnamed;

/** fillMaxSize's modifier element (FillElement) under its obfuscated name. */
public class hm0 extends Modifier {
    hm0() {
        super(new Modifier.Fill(true, true));
    }
}
