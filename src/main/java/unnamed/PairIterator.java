/*
 * Iterates a flat array of alternating keys and values and returns each pair as an io1 tied to the
 * owner.
 */
package unnamed;

public final class PairIterator extends c63 {
    public final ux owner;

    public PairIterator(ux ownerMap) {
        this.owner = ownerMap;
    }

    @Override
    public final Object next() {
        // c moves forward by 2 on each call: with [k0, v0, k1, v1] and c = 2, the result holds k1
        // and v1 and c becomes 4.
        int i = this.c;
        this.c = i + 2;
        Object[] objArr = this.a;
        Object obj = objArr[i];
        Object obj2 = objArr[i + 1];
        ux ownerMap = this.owner;
        return new io1(ownerMap, obj, obj2);
    }
}
