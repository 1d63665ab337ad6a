// Stand-in for paging-compose (not served): LazyPagingItems under its minified name c_2 and
// collectAsLazyPagingItems under its real name. The real work is paging-common's: a
// PagingDataPresenter collects the PagingData a flow emits and loads pages as items are read;
// after each update the presented items (an ItemSnapshotList, minified M_2) are written into a
// state, so the composition showing them runs again. b holds what the compiled item code reads
// of the presenter (the last index read, the hint sink, the page store view).
@file:JvmName("LazyPagingItemsKt")

package androidx.paging.compose

import androidx.compose.runtime.StandInMutableState
import androidx.compose.runtime.p_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class c_2(flow: Flow<PagingData<*>>) {
    @Suppress("UNCHECKED_CAST")
    private val flow = flow as Flow<PagingData<Any>>

    private val presenter = object : PagingDataPresenter<Any>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {
        }
    }

    /** The presented items (itemSnapshotList), written after every page update. */
    @JvmField
    val c = StandInMutableState(ItemSnapshotList<Any>(0, 0, emptyList()))

    /** The presenter's fields the compiled item code reads and writes. */
    @JvmField
    val b = PresenterFields(presenter)

    init {
        presenter.addOnPagesUpdatedListener { c.value = presenter.snapshot() }
    }

    val itemCount: Int
        get() = c.value.size

    /** The item at index, telling the presenter it was read (so the next page loads when near). */
    operator fun get(index: Int): Any? {
        presenter.get(index)
        return c.value[index]
    }

    fun peek(index: Int): Any? = c.value[index]

    fun refresh() = presenter.refresh()

    /** Presents each PagingData the flow emits, a newer one replacing the one before. */
    suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }
}

/**
 * PagingDataPresenter's internals as the compiled item code reads them: g/h the last index read
 * and whether it is still unloaded, b the hint sink, c the page store.
 */
class PresenterFields(presenter: PagingDataPresenter<*>) {
    @JvmField var g: Boolean = false
    @JvmField var h: Int = 0
    @JvmField val b: HintSink = HintSink(presenter)
    @JvmField val c: PageStoreView = PageStoreView(presenter)
}

/** The presenter's hint receiver: g(hint) reports an access at the hinted index. */
class HintSink(private val presenter: PagingDataPresenter<*>) {
    fun g(hint: Int) {
        presenter.get(hint)
    }
}

/** The presenter's page store: a(index) the access hint, e() the size, c the placeholders before, b the loaded count. */
class PageStoreView(private val presenter: PagingDataPresenter<*>) {
    fun a(index: Int): Int = index

    fun e(): Int = presenter.size

    /** No placeholders are used, so none come before the loaded items. */
    val c: Int
        get() = 0

    val b: Int
        get() = presenter.size

    fun b(index: Int): Any? = presenter.peek(index)
}

/** Collects the flow's PagingData for as long as this point of the composition stays. */
fun Flow<PagingData<*>>.collectAsLazyPagingItems(): c_2 {
    val flow = this
    val items = remember(flow) { c_2(flow) }
    r_2.c(items, { items.collectPagingData() }, p_2.current())
    return items
}
