// Stand-in: a rounded-corner shape (minified), corner radius in dp.
package shapes

class RoundedShape(@JvmField val radius: Float = 0f)
