// Stand-in: material3 v_2 is the minified CardElevation (the card's resting elevation in dp).
package androidx.compose.material3;

public final class v_2 {
    public final float a;

    public v_2(float defaultElevation) {
        this.a = defaultElevation;
    }
}
