// Stand-in: com.fasterxml.jackson.databind.util.f_2 is a merged helper class of the compiled code
// (not Jackson's). Its members used here fold a field into a running hash (i, j) and append four
// strings to a builder (w), and start a builder with a string, a number and a string (o).
package com.fasterxml.jackson.databind.util;

public final class f_2 {
    private f_2() {
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int i(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The same fold for a string. */
    public static int j(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A builder holding a, then the number, then b. */
    public static StringBuilder o(String a, int number, String b) {
        return new StringBuilder(a).append(number).append(b);
    }

    public static void w(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
