/*
 * Draws one cell of a paged launcher grid for a given index. When the paged item there is
 * non-null, it shows a LauncherItem with click and long-click handlers. Before reading the item,
 * it writes the index into the paging state, hands itemsState.c.a(index) to the hint receiver if
 * one exists, and checks the index against the snapshot size. Each handler is wrapped in a U_2
 * that is cached in the composer.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher

import android.util.Log
import androidx.compose.animation.U_2
import androidx.compose.foundation.lazy.grid.q_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.paging.M_2
import androidx.paging.compose.c_2
import com.fasterxml.jackson.databind.util.f_2
import components.CoroutineScopes
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

class LauncherGridItemContent(private val pagingItems: c_2, private val onItemClick: (LauncherGameItem) -> Unit, private val onItemLongClick: (LauncherGameItem) -> Unit) : (q_2, Int, l_2, Int) -> Unit {
    override fun invoke(scope: q_2, index: Int, composer: l_2, changed: Int) {
        // If bits 112 of changed are clear, 32 is added when composer.e(index) is true and 16
        // otherwise. For example, changed 0 with e false gives 16.
        val mask = if ((changed and 112) == 0) changed or (if ((composer as p_2).e(index)) 32 else 16) else changed
        if ((mask and 721) == 144 && (composer as p_2).B()) {
            composer.P()
        } else {
            val itemsState = pagingItems.b
            itemsState.g = true
            itemsState.h = index
            if (Log.isLoggable("Paging", 2)) {
                val message = "Accessing item index[$index]"
            }
            val hintReceiver = itemsState.b
            if (hintReceiver != null) {
                hintReceiver.g(itemsState.c.a(index))
            }
            val snapshot = itemsState.c
            // An index outside 0 until snapshot.e() throws IndexOutOfBoundsException, for example
            // with the message "Index: 5, Size: 5".
            if (index < 0 || index >= snapshot.e()) {
                throw IndexOutOfBoundsException(f_2.o("Index: ", index, ", Size: ").append(snapshot.e()).toString())
            }
            // Example: index 25 with snapshot.c of 20 gives 5, which is passed to snapshot.b only
            // when it is below the snapshot's b field.
            val relativeIndex = index - snapshot.c
            if (relativeIndex >= 0 && relativeIndex < snapshot.b) {
                snapshot.b(relativeIndex)
            }
            val item = (pagingItems.c.value as M_2).get(index) as LauncherGameItem?
            if (item != null) {
                val onItemClick = this.onItemClick
                val onItemLongClick = this.onItemLongClick
                val composerImpl = composer as p_2
                composerImpl.U(1761712791)
                val clickChanged = composerImpl.g(onItemClick)
                val rememberedClick = composerImpl.K()
                // A new wrapper is made and stored with g0 only when g returns true for the
                // callback or the slot holds k_2.a. Otherwise the cached wrapper is reused.
                val clickResult = if (clickChanged || rememberedClick === k_2.a) {
                    U_2(onItemClick as (Any?) -> Any?, 12).also { composerImpl.g0(it) }
                } else rememberedClick
                composerImpl.t(false)
                val onClick = clickResult as (LauncherGameItem) -> Unit
                composerImpl.U(1761717691)
                val longClickChanged = composerImpl.g(onItemLongClick)
                val rememberedLongClick = composerImpl.K()
                val longClickResult = if (longClickChanged || rememberedLongClick === k_2.a) {
                    U_2(onItemLongClick as (Any?) -> Any?, 13).also { composerImpl.g0(it) }
                } else rememberedLongClick
                composerImpl.t(false)
                val onLongClick = longClickResult as (LauncherGameItem) -> Unit
                CoroutineScopes.LauncherItem(
                    item,
                    onClick,
                    onLongClick,
                    composerImpl,
                    8,
                )
            }
        }
    }
}
