// Stand-in: Ca.d_2 is a merged no-argument lambda of the Lottie helpers; kind 1 reads the
// animatable's progress.
package Ca

class d_2(private val animatable: i2.b_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = animatable.value
}
