/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and an integer. The constructor that runs sets kind to 0, 1 or 2 and fills the shared
 * fields in its own order. invoke switches on kind, casts each field back to the type that
 * constructor stored, and calls AnimatedEnterExit, StatefulPanel or LauncherContent. Because the
 * fields are reused across kinds, a field's meaning can only be read together with kind.
 */
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import screens.ScreenComposables
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherUiState
import visibility.VisibilityContent

/**
 * Every constructor passes 2 to super, matching the arity of the Function2 invoke below.
 */
class ContentLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Picks the branch in invoke: 0 comes from the Transition constructor, 1 from the n1_2
     * constructor and 2 from the LauncherUiState constructor; any value other than 0 or 1 reaches
     * the LauncherContent branch.
     */
    @JvmField val kind: Int
    /**
     * First argument of every replayed call: a Transition, an n1_2 state or a LauncherUiState,
     * depending on kind.
     */
    @JvmField val subject: Any?
    @JvmField val action: Function1<*, *>?
    @JvmField val modifier: Modifier?
    @JvmField val startArg: Any?
    @JvmField val endArg: Any?
    @JvmField val handler: Function<*>?
    @JvmField val extra: Any?
    @JvmField val content: Function<*>?
    @JvmField val changed: Int
    /**
     * Forwarded unchanged as the last argument of each replayed call.
     */
    @JvmField val defaults: Int

    constructor(
        transition: Transition<*>?,
        visible: Function1<*, *>?,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        shouldDispose: Function2<*, *, *>?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        this.kind = 0
        this.subject = transition
        this.action = visible
        this.modifier = modifier
        this.startArg = enter
        this.endArg = exit
        this.handler = shouldDispose
        this.extra = null
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        state: n1_2<*>?,
        firstAction: Function0<*>?,
        secondAction: Function0<*>?,
        action: Function1<*, *>?,
        firstCallback: Function1<*, *>?,
        secondCallback: Function1<*, *>?,
        lastAction: Function0<*>?,
        modifier: Modifier?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        this.kind = 1
        this.subject = state
        this.startArg = firstAction
        this.endArg = secondAction
        this.action = action
        this.handler = firstCallback
        this.extra = secondCallback
        this.content = lastAction
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        launcherState: LauncherUiState?,
        action: Function1<*, *>?,
        firstCallback: Function1<*, *>?,
        secondCallback: Function1<*, *>?,
        thirdCallback: Function1<*, *>?,
        onAction: Function0<*>?,
        lastCallback: Function1<*, *>?,
        modifier: Modifier?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        this.kind = 2
        this.subject = launcherState
        this.action = action
        this.startArg = firstCallback
        this.endArg = secondCallback
        this.handler = thirdCallback
        this.extra = onAction
        this.content = lastCallback
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Bridges the untyped entry point to the typed overload; it throws if p1 is not a Composer or
     * if p2 is null or not a Number, and a Number such as a Long is narrowed with toInt.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    // Re-invokes the captured composable with the stored arguments.
    fun invoke(composer: Composer, changedFlags: Int) {
        // Each branch rebuilds the argument list in the exact parameter order of its target, so
        // swapping two fields here or in a constructor passes the wrong callback without any
        // error.
        when (kind) {
            0 -> {
                val transition = subject as Transition<*>?
                val enter = startArg as EnterTransition?
                val exit = endArg as ExitTransition?
                val shouldDispose = handler as Function2<*, *, *>?
                val body = content as Function3<*, *, *, *>?
                val flags = updateChangedFlags(changed or 1)
                // The flags are the stored changed value with its lowest bit set before
                // updateChangedFlags, so changed 6 becomes 7.
                VisibilityContent.AnimatedEnterExit(
                    transition, action, modifier, enter, exit, shouldDispose, body, composer, flags, defaults
                )
            }
            1 -> {
                val state = subject as n1_2<*>?
                val firstAction = startArg as Function0<*>?
                val secondAction = endArg as Function0<*>?
                val firstCallback = handler as Function1<*, *>?
                val secondCallback = extra as Function1<*, *>?
                val lastAction = content as Function0<*>?
                val flags = updateChangedFlags(changed or 1)
                // action is passed fourth here, after the two Function0 values, matching the n1_2
                // constructor's parameter order.
                ScreenComposables.StatefulPanel(
                    state, firstAction, secondAction, action, firstCallback, secondCallback, lastAction,
                    modifier, composer, flags, defaults
                )
            }
            else -> {
                val launcherState = subject as LauncherUiState?
                val firstCallback = startArg as Function1<*, *>?
                val secondCallback = endArg as Function1<*, *>?
                val thirdCallback = handler as Function1<*, *>?
                val onAction = extra as Function0<*>?
                val lastCallback = content as Function1<*, *>?
                val flags = updateChangedFlags(changed or 1)
                // Here action goes second, right after the state, and the remaining slots fill the
                // callback positions in constructor order.
                ScreenComposables.LauncherContent(
                    launcherState, action, firstCallback, secondCallback, thirdCallback, onAction, lastCallback,
                    modifier, composer, flags, defaults
                )
            }
        }
    }
}
