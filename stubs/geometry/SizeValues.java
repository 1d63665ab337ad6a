// Stand-in: geometry.SizeValues holds the statics of Compose's Size value class (width in the
// high 32 bits as a float, height in the low 32 bits).
package geometry;

public final class SizeValues {
    private SizeValues() {
    }

    public static float minDimension(long packedSize) {
        float width = Float.intBitsToFloat((int) (packedSize >>> 32));
        float height = Float.intBitsToFloat((int) packedSize);
        return Math.min(Math.abs(width), Math.abs(height));
    }
}
