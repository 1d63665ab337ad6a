// Stand-in: n0.D_2 is the minified FontWeight (a the weight, 1..1000); e is Normal (400), v Bold (700).
package n0;

public final class D_2 {
    public static final D_2 e = new D_2(400);
    public static final D_2 v = new D_2(700);
    public final int a;

    public D_2(int weight) {
        this.a = weight;
    }
}
