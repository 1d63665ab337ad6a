// Stand-in: base of the single modifier elements the stand-in makes (padding, size, background,
// alignment...). It records what it was given; nothing uses it to lay out or draw.
package ui;

public class ModifierElement extends ModifierRoot {
    public final String name;
    public final Object[] args;

    public ModifierElement(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    /** receiver then a new element. */
    public static ModifierRoot on(Object receiver, String name, Object... args) {
        return chain(receiver, new ModifierElement(name, args));
    }

    @Override
    public String toString() {
        return name + java.util.Arrays.toString(args);
    }
}
