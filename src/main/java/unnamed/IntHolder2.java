/*
 * Holds one mutable int that starts at zero, and prints it with the object's hash code in base
 * sixteen.
 */
package unnamed;

public final class IntHolder2 {
    public int value;

    public IntHolder2() {
        this.value = 0;
    }

    @Override
    public final String toString() {
        int current = this.value;
        int hash = this.hashCode();
        String hex = Integer.toString(hash, 16);
        return "IntRef(element = " + current + ")@" + hex;
    }
}
