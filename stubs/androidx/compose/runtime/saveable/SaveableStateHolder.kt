// Stand-in for Compose's SaveableStateHolder under its real name: what the items of a lazy layout
// saved, by item key (MapSaveableStateHolder keeps it in memory).
package androidx.compose.runtime.saveable

interface SaveableStateHolder

class MapSaveableStateHolder : SaveableStateHolder {
    val saved = HashMap<Any?, Any?>()
}
