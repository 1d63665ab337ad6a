/*
 * Supplies do-nothing String callbacks: invoke ignores its argument, and the three shared
 * instances differ only in mode, which invoke never reads.
 */
package tv.medal.recorder.game.presentation.auth.register

class NonNullStringLambda(val mode: Int) : Function1<String, Unit> {
    override fun invoke(it: String) {}

    companion object {
        @JvmField
        val ZERO_MODE = NonNullStringLambda(mode = 0)

        @JvmField
        val ONE_MODE = NonNullStringLambda(mode = 1)

        @JvmField
        val TWO_MODE = NonNullStringLambda(mode = 2)
    }
}
