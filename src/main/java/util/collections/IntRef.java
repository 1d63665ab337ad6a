/*
 * Mutable int box whose element can be changed in place; toString shows the value and the identity
 * hash in hex, e.g. "IntRef(element = 5)@1b6d3586".
 */
package util.collections;

import G5.a_2;

public final class IntRef {
    public int element;

    public IntRef(int element) {
        this.element = element;
    }

    @Override
    public final String toString() {
        int element = this.element;
        int hashCode = hashCode();
        a_2.R(16);
        String hex = Integer.toString(hashCode, 16);
        a_2.O(hex, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + element + ")@" + hex;
    }
}
