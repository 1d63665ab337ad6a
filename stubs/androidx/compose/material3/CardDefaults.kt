// Stand-in for material3's CardDefaults under its real name: the colours given are kept, nothing is
// drawn.
package androidx.compose.material3

object CardDefaults {
    fun cardColors(containerColor: Any? = null, contentColor: Any? = null): Any? = listOf(containerColor, contentColor)
}
