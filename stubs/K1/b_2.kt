// Stand-in for a minified library type that one merged lambda (foundation.m0_2 kind 6) hands a
// string to through q; it keeps the last one.
package K1

open class b_2 {
    var value: String? = null

    fun q(value: String?) {
        this.value = value
    }
}
