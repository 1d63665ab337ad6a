// Stand-in: C9.g_2 is the minified IntRange (the range of items near the first visible one).
package C9

class g_2(@JvmField val first: Int, @JvmField val last: Int)
