/*
 * Stores one composable call's arguments and replays them with a composer, choosing by kind
 * between two item-content calls on an owner and four standalone composable functions. The two
 * public constructors differ only in parameter order, and the first one types owner as t_2.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.t_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.r_2
import auth.Preconditions
import kotlin.jvm.internal.Lambda
import tv.medal.recorder.game.models.presentation.user.UserUiModel
import tv.medal.recorder.game.presentation.auth.main.AuthMainViewModel
import tv.medal.recorder.game.presentation.dashboard.settings.header.app.AppShortcutViewModel
import app.util2.Modifier2
import widgets.ContextUtils

class m_2 private constructor(
    val kind: Int,
    val index: Int,
    val payload: Any,
    val changedBits: Int,
    val owner: Any
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    constructor(
        owner: t_2,
        index: Int,
        payload: Any,
        changedBits: Int,
        kind: Int
    ) : this(kind, index, payload, changedBits, owner)

    constructor(
        index: Int,
        changedBits: Int,
        kind: Int,
        owner: Any,
        payload: Any
    ) : this(kind, index, payload, changedBits, owner)

    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as l_2, (p2 as Number).toInt())
    }

    // kind picks which of the merged lambda bodies runs.
    operator fun invoke(composer: l_2, changed: Int) {
        // Kinds 0 and 1 use next, which is changedBits with bit 1 set. Kinds 2 to 5 build their
        // flags from index instead and pass changedBits last, so index 4 gives r_2.n(5). The
        // incoming changed value is never used.
        val next = r_2.n(changedBits or 1)
        when (kind) {
            0 -> (owner as n_2).e(index, payload, composer, next)
            1 -> (owner as androidx.compose.foundation.lazy.grid.o_2).e(index, payload, composer, next)
            2 -> ContextUtils.TextItem(owner as String, payload as Modifier2, composer, r_2.n(index or 1), changedBits)
            3 -> Preconditions.AuthMainScreen(owner as String, payload as AuthMainViewModel, composer, r_2.n(index or 1), changedBits)
            4 -> androidx.work.impl.model.f_2.b(owner as UserUiModel, payload as AppShortcutViewModel, composer, r_2.n(index or 1), changedBits)
            else -> com.bumptech.glide.c_2.b(owner as Function0<*>, payload as Modifier2, composer, r_2.n(index or 1), changedBits)
        }
    }
}
