// Stand-in: n0.A_2 is the minified FontSynthesis value class (a: 0 none, 1 all, 2 weight, 3 style).
package n0;

public final class A_2 {
    public final int a;

    public A_2(int value) {
        this.a = value;
    }
}
