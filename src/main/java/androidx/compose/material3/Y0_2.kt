package androidx.compose.material3

/**
 * A merged group of the app's two-argument callbacks: [kind] picks the body. Kind 1 passes a
 * settings row's switch (the row's title id and the new checked state) on to [callback].
 */
class Y0_2(private val callback: Any?, private val kind: Int) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            1 -> (callback as (Any?, Any?) -> Any?).invoke(first, second)
            else -> throw IllegalStateException("Y0_2 kind $kind is not part of this build")
        }
    }
}
