// Stand-in: r0_2 is the minified IndicationModifier (the indication's instance as a modifier element); nothing is drawn.
package androidx.compose.foundation;

public final class r0_2 extends ui.ModifierElement {
    public r0_2(Object indicationInstance) {
        super("indication", indicationInstance);
    }
}
