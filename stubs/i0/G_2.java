// Stand-in: i0.G_2 is the minified TextStyle (colour, font size, weight, family, defaults mask);
// d merges another style over this one.
package i0;

public final class G_2 {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;

    public G_2(long color, long fontSize, Object fontWeight, Object fontFamily, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
    }

    /** merge(other): other's set values over this one's. */
    public G_2 d(G_2 other) {
        if (other == null) return this;
        return new G_2(other.color != 0L ? other.color : color, other.fontSize != 0L ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontFamily != null ? other.fontFamily : fontFamily, 0);
    }
}
