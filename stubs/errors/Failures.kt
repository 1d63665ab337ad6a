// Stand-in for the merged library helper that rejects a value it cannot handle (an
// IllegalStateException naming the value).
package errors

object Failures {
    @JvmStatic
    fun rejectValue(value: Any?): Nothing = throw IllegalStateException("Unexpected value: $value")
}
