// Stand-in: m9.g_2 is the minified name of Kotlin's Lazy (a value computed on first read); it is
// kotlin.Lazy itself, so G5.a_2.I0 hands the work to Kotlin's lazy().
package m9;

public interface g_2<T> extends kotlin.Lazy<T> {
}
