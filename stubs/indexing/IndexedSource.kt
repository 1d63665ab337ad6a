// Stand-in: the library branch of the merged index lambda (RecorderIndexAction's default variant)
// reads the value at a position of a sparse array its receiver holds.
package indexing

interface IndexedSource {
    val values: android.util.SparseArray<*>
}
