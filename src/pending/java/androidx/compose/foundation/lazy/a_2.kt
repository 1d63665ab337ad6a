/*
 * Stores the arguments of one composable call and replays them when invoked with a composer and an
 * int. Kinds 0 and 1 call g_2.c or g_2.d with a FlingConfig, and kind 2 calls
 * ViewModelFactories.ItemList with a list and four function arguments. The two public constructors
 * decide which argument types reach each branch.
 */
package androidx.compose.foundation.lazy

import androidx.compose.runtime.l_2
import androidx.compose.runtime.r_2
import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.layout.e_2
import common.ViewModelFactories
import kotlin.jvm.internal.Lambda
import scroll.FlingConfig
import ui.HorizontalAlignment
import app.util2.Modifier2
import ui.VerticalAlignment

/**
 * Fields are typed Any so that one class can hold either argument set. invoke casts them back,
 * which works only when each field carries the type its kind expects.
 */
class a_2 private constructor(
    val kind: Int,
    val modifierState: Modifier2,
    val itemFactory: Any,
    val layoutParams: Any,
    val reverse: Boolean,
    val contentArg: Any,
    val contentArg2: Any,
    val contentList: Any,
    val enabled: Boolean,
    val onChange: Function1<Any?, Any?>,
    val changedBits: Int,
    val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Used for kinds 0 and 1. contentArg and contentArg2 stay Any, so kind 0 needs a layout.g_2
     * and a HorizontalAlignment, and kind 1 needs an e_2 and a VerticalAlignment; otherwise the
     * casts in invoke throw ClassCastException.
     */
    constructor(
        modifierState: Modifier2,
        itemFactory: I_2,
        layoutParams: Y_2,
        reverse: Boolean,
        contentArg: Any,
        contentArg2: Any,
        contentList: FlingConfig,
        enabled: Boolean,
        onChange: Function1<Any?, Any?>,
        changedBits: Int,
        defaultBits: Int,
        kind: Int
    ) : this(
        kind,
        modifierState,
        itemFactory,
        layoutParams,
        reverse,
        contentArg,
        contentArg2,
        contentList,
        enabled,
        onChange,
        changedBits,
        defaultBits,
    )

    /**
     * Always sets kind 2, so the list and the four functions reach ItemList. Its parameter order
     * matches the order in which ItemList takes them.
     */
    constructor(
        onChange: Function1<Any?, Any?>,
        itemFactory: Function0<Any?>,
        layoutParams: Function0<Any?>,
        contentArg: Function0<Any?>,
        contentArg2: Function0<Any?>,
        contentList: List<Any?>,
        reverse: Boolean,
        enabled: Boolean,
        modifierState: Modifier2,
        changedBits: Int,
        defaultBits: Int,
    ) : this(
        kind = 2,
        modifierState = modifierState,
        itemFactory = itemFactory,
        layoutParams = layoutParams,
        reverse = reverse,
        contentArg = contentArg,
        contentArg2 = contentArg2,
        contentList = contentList,
        enabled = enabled,
        onChange = onChange,
        changedBits = changedBits,
        defaultBits = defaultBits,
    )

    /**
     * The first argument must be the composer l_2, and the second can be any Number, which is
     * truncated to Int.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as l_2, (p2 as Number).toInt())
    }

    // kind picks which of the merged lambda bodies runs.
    operator fun invoke(composer: l_2, changed: Int) {
        when (kind) {
            0 -> {
                // The incoming changed value is ignored. Flags come from the stored changedBits
                // with bit 1 forced on, so 6 gives r_2.n(7) and 7 stays 7, while defaultBits
                // passes through unchanged.
                val flags = r_2.n(changedBits or 1)
                kotlin.jvm.internal.g_2.c(
                    modifierState as Modifier2,
                    itemFactory as I_2,
                    layoutParams as Y_2,
                    reverse,
                    contentArg as androidx.compose.foundation.layout.g_2,
                    contentArg2 as HorizontalAlignment,
                    contentList as FlingConfig,
                    enabled,
                    onChange,
                    composer,
                    flags,
                    defaultBits
                )
            }

            1 -> {
                val flags = r_2.n(changedBits or 1)
                // Differs from kind 0 only in calling d and in casting the content arguments to
                // e_2 and VerticalAlignment.
                kotlin.jvm.internal.g_2.d(
                    modifierState as Modifier2,
                    itemFactory as I_2,
                    layoutParams as Y_2,
                    reverse,
                    contentArg as e_2,
                    contentArg2 as VerticalAlignment,
                    contentList as FlingConfig,
                    enabled,
                    onChange,
                    composer,
                    flags,
                    defaultBits
                )
            }

            else -> {
                val flags = r_2.n(changedBits or 1)
                ViewModelFactories.ItemList(
                    onChange,
                    itemFactory as Function0<*>,
                    layoutParams as Function0<*>,
                    contentArg as Function0<*>,
                    contentArg2 as Function0<*>,
                    contentList as List<*>,
                    reverse,
                    enabled,
                    modifierState,
                    composer,
                    flags,
                    defaultBits
                )
            }
        }
    }
}
