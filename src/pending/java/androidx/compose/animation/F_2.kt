/*
 * Captures the arguments of one of three composable calls so the call can be repeated later with a
 * composer. Each constructor fixes kind to 0, 1 or 2 and spreads its arguments over the shared
 * generic fields. invoke casts those fields back to their types and calls the matching composable.
 * Each repeat passes the stored changed value, with its lowest bit set and run through r_2.n,
 * together with the stored defaults.
 */
package androidx.compose.animation

import androidx.compose.foundation.layout.z_2
import androidx.compose.material3.E0_2
import androidx.compose.material3.G0_2
import androidx.compose.material3.o0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.r_2
import components.ComponentComposables
import interaction.InteractionHandle
import kotlin.jvm.internal.Lambda
import modifiers.ModifierChain
import style.StyleSpec
import tv.medal.recorder.game.utils.compose.component.ComponentStyle
import visibility.VisibilityComposables

/**
 * Restart lambda shared by several composables; [kind] selects which one is re-invoked.
 */
class F_2 : Lambda<Unit>, Function2<l_2, Int, Unit> {

    /**
     * A value of 0 selects the visibility call and 1 selects E0_2.c; invoke sends every other
     * value to ComponentComposables.content.
     */
    @JvmField val kind: Int
    /**
     * Holds the scope, the G0_2 target or the click handler, depending on kind.
     */
    @JvmField val receiver: Any?
    @JvmField val flag: Boolean
    @JvmField val modifier: ModifierChain
    /**
     * first to fourth are untyped slots whose meaning differs per constructor, and invoke must
     * cast each back using the same mapping its constructor used.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val changed: Int
    @JvmField val defaults: Int

    /**
     * For kind 0, enter, exit, label and content go into first to fourth in that order.
     */
    constructor(
        scope: z_2,
        visible: Boolean,
        modifier: ModifierChain,
        enter: b0_2,
        exit: d0_2,
        label: String,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int
    ) : super(2) {
        kind = 0
        receiver = scope
        flag = visible
        this.modifier = modifier
        first = enter
        second = exit
        third = label
        fourth = content
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        target: G0_2,
        modifier: ModifierChain,
        flag: Boolean,
        colors: o0_2,
        interaction: InteractionHandle,
        leading: Function3<*, *, *, *>,
        trailing: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int
    ) : super(2) {
        kind = 1
        receiver = target
        this.modifier = modifier
        this.flag = flag
        first = colors
        second = interaction
        // Leading is stored in fourth and trailing in third. invoke passes fourth before third, so
        // E0_2.c still receives leading first.
        fourth = leading
        third = trailing
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        flag: Boolean,
        onClick: Function0<*>,
        modifier: ModifierChain,
        firstSlot: Function2<*, *, *>,
        secondSlot: Function2<*, *, *>,
        componentStyle: ComponentStyle,
        styleSpec: StyleSpec,
        changed: Int,
        defaults: Int
    ) : super(2) {
        kind = 2
        this.flag = flag
        receiver = onClick
        this.modifier = modifier
        first = firstSlot
        second = secondSlot
        third = componentStyle
        fourth = styleSpec
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The incoming changedFlags is not read; the stored changed and defaults are used instead.
     */
    override fun invoke(composer: l_2, changedFlags: Int) {
        when (kind) {
            0 -> VisibilityComposables.animatedVisibility(
                receiver as z_2,
                flag,
                modifier,
                first as b0_2,
                second as d0_2,
                third as String,
                fourth as Function3<*, *, *, *>,
                composer,
                r_2.n(changed or 1),
                defaults
            )

            1 -> E0_2.c(
                receiver as G0_2,
                modifier,
                flag,
                first as o0_2,
                second as InteractionHandle,
                fourth as Function3<*, *, *, *>,
                third as Function3<*, *, *, *>,
                composer,
                r_2.n(changed or 1),
                defaults
            )

            else -> ComponentComposables.content(
                flag,
                receiver as Function0<*>,
                modifier,
                first as Function2<*, *, *>,
                second as Function2<*, *, *>,
                third as ComponentStyle,
                fourth as StyleSpec,
                composer,
                r_2.n(changed or 1),
                defaults
            )
        }
    }
}
