// Stand-in: q1_2 holds the state equality policies: a is structural equality (the default of
// mutableStateOf), b referential equality.
package androidx.compose.runtime;

public final class q1_2 {
    public static final q1_2 a = new q1_2();
    public static final q1_2 b = new q1_2();

    private q1_2() {
    }
}
