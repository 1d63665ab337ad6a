// Stand-in: i2.n_2 is Lottie's minified LottieCompositionResult, a state whose value is the loaded
// composition (com.airbnb.lottie.b_2), null until loaded.
package i2;

public interface n_2 extends androidx.compose.runtime.n1_2<com.airbnb.lottie.b_2> {
}
