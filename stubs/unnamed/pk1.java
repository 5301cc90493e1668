package unnamed;

import java.util.Collections;

/** The empty modifier (Modifier.Companion) under its obfuscated name. */
public class pk1 extends Modifier {
    public static final pk1 a = new pk1();

    pk1() {
        super(Collections.emptyList());
    }
}
