// Stand-in: n1_2 is the minified State interface (read with getValue / .value).
package androidx.compose.runtime;

public interface n1_2<T> extends State<T> {
}
