/*
 * Holds one shared static state object, created with a default value factory.
 */
package ui.state;

import androidx.compose.runtime.o1_2;

public abstract class StateHolder {
    public static final o1_2 defaultState = new o1_2(DefaultValueFactory.INSTANCE);
}
