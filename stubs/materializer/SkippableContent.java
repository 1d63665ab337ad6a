// Stand-in: materializer.SkippableContent is the compiled code's name for the type of a
// layout's modifier materializer (a composable lambda, J.c_2).
package materializer;

public interface SkippableContent extends kotlin.jvm.functions.Function3 {
}
