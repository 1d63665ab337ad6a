// Stand-in: RoundedShapes.rounded(dp) is Compose's RoundedCornerShape(size.dp).
package shape.corner;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape rounded(int dp) {
        return new v.a_2(dp);
    }
}
