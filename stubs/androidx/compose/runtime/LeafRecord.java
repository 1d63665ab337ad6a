// Stand-in only (no library counterpart): what one leaf composable (Text, Button, TextField,
// Switch, Checkbox, Slider, Image, Icon...) was given in the last composition, kept in
// p_2.records so a screen's content can be read and its actions called. Nothing is drawn.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LeafRecord {
    public final String kind;
    public String text;
    public boolean enabled = true;
    public Boolean checked;
    public Object value;
    public Function0<?> onClick;
    public Function1<Object, ?> onValueChange;
    /** A clickable leaf's long-press action, or null. */
    public Function0<?> onLongClick;
    /** Anything else the leaf was given that a test may use (a text field's keyboard actions). */
    public Object extra;
    /** A text field showing its text masked (a password field). */
    public boolean masked;
    /** Texts recorded while this leaf's own content ran (a button's label, a field's hint). */
    public String label;
    /** The leaf this one was recorded inside (a Text inside a Button), or null. */
    public LeafRecord parent;

    public LeafRecord(String kind) {
        this.kind = kind;
    }

    /** Calls onClick, as a tap would. */
    public void click() {
        if (onClick == null) throw new IllegalStateException(kind + " has no onClick: " + this);
        onClick.invoke();
    }

    /** Calls onLongClick, as a long press would. */
    public void longClick() {
        if (onLongClick == null) throw new IllegalStateException(kind + " has no onLongClick: " + this);
        onLongClick.invoke();
    }

    /** Calls onValueChange with the new value, as typing or toggling would. */
    @SuppressWarnings("unchecked")
    public void change(Object newValue) {
        if (onValueChange == null) throw new IllegalStateException(kind + " has no onValueChange: " + this);
        ((Function1<Object, ?>) onValueChange).invoke(newValue);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(kind).append('(');
        if (text != null) sb.append("text=\"").append(text).append("\" ");
        if (label != null) sb.append("label=\"").append(label).append("\" ");
        if (value != null) sb.append("value=").append(value).append(' ');
        if (checked != null) sb.append("checked=").append(checked).append(' ');
        if (masked) sb.append("masked ");
        if (!enabled) sb.append("disabled ");
        if (onClick != null) sb.append("onClick ");
        if (onLongClick != null) sb.append("onLongClick ");
        if (onValueChange != null) sb.append("onValueChange ");
        if (sb.charAt(sb.length() - 1) == ' ') sb.setLength(sb.length() - 1);
        return sb.append(')').toString();
    }
}
