// Stand-in: i2.b_2 is Lottie's minified LottieAnimatable, a state whose value is the progress (0..1).
package i2;

public interface b_2 extends androidx.compose.runtime.n1_2<Float> {
}
