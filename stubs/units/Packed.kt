// Stand-in for Compose's packed IntSize and IntOffset value types (two ints in one long: the first
// in the high 32 bits), under the names the merged lambda class U_2 uses.
package units

data class PackedSize(@JvmField val packedValue: Long)

data class PackedOffset(@JvmField val packedValue: Long)
