/*
 * Reads an integer from the owner's holder and returns it as a Float: variant 0 reads primary, and
 * any other variant reads secondary. The value is read again on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final byte variant;
    public final HolderOwner owner;

    public ValueProvider(HolderOwner holderOwner, byte b) {
        this.variant = b;
        this.owner = holderOwner;
    }

    @Override
    public final Object invoke() {
        int i;
        byte b = this.variant;
        HolderOwner holderOwner = this.owner;
        switch (b) {
            case 0:
                i = holderOwner.holder.primary.value();
                break;
            default:
                i = holderOwner.holder.secondary.value();
                break;
        }
        return (float) i;
    }
}
