// Stand-in: com.airbnb.lottie.b_2 is Lottie's minified LottieComposition (a parsed animation).
// Nothing is parsed or drawn here.
package com.airbnb.lottie;

public class b_2 {
}
