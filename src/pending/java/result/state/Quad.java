/*
 * Immutable holder of four values. The constructor takes narrower types than the fields store, so
 * readers see first only as Object and fourth only as a Function3.
 */
package result.state;

import core.StateSource;

import kotlin.jvm.functions.Function3;

public final class Quad {
    public final Object first;
    public final Function3 second;
    public final Function3 third;
    public final Function3 fourth;

    public Quad(StateSource first, Function3 second, Function3 third, androidx.compose.animation.f_2 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
