// Stand-in: font.FontWeights holds Compose's FontWeight.Normal/Medium/Bold, as weight numbers.
package font;

public final class FontWeights {
    public static final Integer regularWeight = 400;
    public static final Integer mediumWeight = 500;
    public static final Integer boldWeight = 700;

    private FontWeights() {
    }
}
