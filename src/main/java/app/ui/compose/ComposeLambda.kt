/*
 * Packs many small two-argument closures into one class: the constructor's mode picks which body
 * runs, and the two captured values feed that body. The generic invoke unpacks its arguments and
 * then does one of three things: it finishes the work itself (modes 0, 1, 15 and 17), forwards to
 * the composer-based invoke overload, or forwards to measure for layout modes. Measure mode 3
 * builds a new ComposeLambda in mode 2 around its content, so the class also calls back into
 * itself. The class keeps no state of its own beyond its three final fields. Every mutation lands
 * in Ref holders, fields or state objects that arrive as captured values or arguments.
 */
package app.ui.compose

import androidx.compose.material3.s1_2
import androidx.paging.LoadType
import androidx.paging.X1_2
import com.medal.analytics.core.AnalyticsFrom
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import navigation.AgeNavigator
import navigation.LocalAgeNavigator
import tv.medal.recorder.game.presentation.auth.HomeRoute
import tv.medal.recorder.game.presentation.auth.MedalNavHostTransitions
import tv.medal.recorder.game.presentation.tutorial.clip.TutorialClipEverythingFragment
import tv.medal.recorder.game.utils.compose.component.WidthContentLambda

/**
 * Two-argument lambda whose body is chosen by [mode]; [captured1] and [captured2] hold the
 * values captured by that body.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val mode: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Every branch casts its arguments and captured values to the types that mode expects. So an
     * instance built with the wrong captures for its mode fails with ClassCastException when it is
     * first invoked, not at construction.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 hands the first argument to a0.f_2.a together with captured1, and then
                // calls that argument's own a(). Only after both calls return is p2's a value
                // written into the captured LongRef.
                val change = p1 as androidx.compose.ui.input.pointer.t_2
                val position = (p2 as Q.c_2).a
                a0.f_2.a(captured1 as a0.e_2, change)
                change.a()
                (captured2 as Ref.LongRef).element = position
                return Unit
            }
            1 -> {
                // Mode 1 accumulates in the FloatRef: captured2 scrolls by the difference between
                // p1 and the stored value, and the stored value grows by what scrollBy returns.
                // Example: stored 10 and p1 30 give scrollBy(20); if that returns 15, the ref
                // becomes 25 and the next call with 30 asks for only 5.
                val newValue = (p1 as Number).toFloat()
                val oldValue = (p2 as Number).toFloat()
                val c = captured1 as Ref.FloatRef
                val a = c.element
                c.element = (captured2 as ScrollingScope).scrollBy(newValue - a) + a
                return Unit
            }
            // These modes have no result of their own. The second argument is narrowed to an Int
            // and passed to the composer overload, and Unit is returned to the caller.
            2, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 18, 19, 20 -> {
                invoke(p1 as androidx.compose.runtime.l_2, (p2 as Number).toInt())
                return Unit
            }
            // Modes 3 and 5 return the layout result from measure, with p2's a field supplying the
            // constraints as a Long.
            3, 5 -> return measure(p1 as androidx.compose.ui.layout.k0_2, (p2 as u0.a_2).a)
            15 -> {
                val prepend = p1 as androidx.paging.J_2
                val append = p2 as androidx.paging.J_2
                // An identity comparison against LoadType.PREPEND picks the target. PREPEND writes
                // into p1, and any other load type, APPEND or REFRESH, writes into p2.
                if (captured1 === LoadType.PREPEND) {
                    // The captured value may be null. It is still stored in field a, but the call
                    // on field b is made only for a non-null value.
                    val cs = captured2 as X1_2?
                    prepend.a = cs
                    if (cs != null) {
                        prepend.b.d(cs)
                    }
                } else {
                    val ce = captured2 as X1_2?
                    append.a = ce
                    if (ce != null) {
                        append.b.d(ce)
                    }
                }
                return Unit
            }
            17 -> {
                // Mode 17 fills captured1 in order: each call stores the element at the counter's
                // index and then advances the counter. Example: a counter of 2 writes slot 2 and
                // leaves 3. Once the counter equals the array size, the next call throws
                // ArrayIndexOutOfBoundsException.
                val element = p2 as CoroutineContext.Element
                val counter = captured2 as Ref.IntRef
                (captured1 as Array<CoroutineContext?>)[counter.element++] = element
                return Unit
            }
            else -> return measure(p1 as androidx.compose.ui.layout.k0_2, (p2 as u0.a_2).a)
        }
    }

    /**
     * Composable body; every mode first skips to the group end when nothing changed and the
     * composer is skipping.
     */
    fun invoke(composer: androidx.compose.runtime.l_2, changed: Int) {
        // Modes 8 and 9 test changed against mask 3, and every other branch uses 0xB. With either
        // mask, changed 6 yields 2 and takes the early-return path when B() is true, while changed
        // 7 yields 3 and always runs the body.
        when (mode) {
            2 -> {
                // Mode 2 is the content lambda that measure mode 3 creates. Here captured1 is the
                // caller's three-argument content and captured2 is the x_2 built from the measure
                // scope and constraints, so that content receives the x_2 with 0 as its last
                // argument.
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                (captured1 as Function3<Any?, Any?, Any?, Any?>).invoke(
                    captured2 as androidx.compose.foundation.layout.x_2,
                    composer,
                    0
                )
            }
            4 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Mode 4 revalidates the cached index in item.c before composing. Example: if
                // item.c is 5 and the provider's c() returns 4, or index 5 holds a different key,
                // the index is looked up again by key through b. A result of -1 leaves item.c
                // unchanged and skips the found branch.
                val state = captured1 as androidx.compose.foundation.lazy.layout.r_2
                val itemProvider = state.b.invoke() as androidx.compose.foundation.lazy.layout.t_2
                val item = captured2 as androidx.compose.foundation.lazy.layout.q_2
                var cand = item.c
                val key = item.a
                if (cand >= itemProvider.c() || itemProvider.a(cand) != key) {
                    cand = itemProvider.b(key)
                    if (cand != -1) {
                        item.c = cand
                    }
                }
                // found is passed to both W and h. It decides whether o_2.f runs with the
                // provider, state.a, the index and the key, or whether q is called with h's
                // result; w() follows in both cases.
                val found = cand != -1
                val composerImpl = composer as androidx.compose.runtime.p_2
                composerImpl.W(found)
                val result = composerImpl.h(found)
                if (found) {
                    androidx.compose.foundation.lazy.layout.o_2.f(itemProvider, state.a, cand, item.a, composerImpl, 0)
                } else {
                    composerImpl.q(result)
                }
                composerImpl.w()
                // This call runs after w() on both paths and receives the key and a q.w_2 wrapper
                // of item.
                androidx.compose.runtime.r_2.a(key, q.w_2(item, 13), composerImpl)
            }
            6 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Mode 6 writes scope.b.value from the composer before calling captured2. So the
                // content, invoked with the scope and 8, sees the value set in this pass.
                val scope = captured1 as androidx.compose.foundation.lazy.layout.S_2
                scope.b.value = com.bumptech.glide.d_2.j0(composer)
                (captured2 as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 8)
            }
            7 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // When captured1 is null, e_2.b is called with captured2; otherwise captured1 is
                // called. Each branch is bracketed by U with its own key and by t(false), so a
                // switch between null and non-null from one pass to the next uses different keys.
                val dec2 = captured1 as Function2<Any?, Any?, Any?>?
                if (dec2 == null) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    composerImpl.U(1275643845)
                    androidx.compose.foundation.text.e_2.b(captured2 as N.o_2, composerImpl, 0)
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    composerImpl.U(1275643915)
                    dec2.invoke(composerImpl, 0)
                    composerImpl.t(false)
                }
            }
            8 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Mode 8 composes captured2 as three-argument content inside a node. The node's
                // measure policy comes from f0_2.a with arrangement j_2.e and alignment N.a_2.x,
                // and its modifier combines the material3 l_2 values with captured1.
                val modifier = androidx.compose.foundation.layout.k_2.m(
                    androidx.compose.foundation.layout.i0_2.a(
                        N.l_2.b,
                        androidx.compose.material3.l_2.c,
                        androidx.compose.material3.l_2.d
                    ),
                    captured1 as androidx.compose.foundation.layout.Y_2
                )
                val arrangement = androidx.compose.foundation.layout.j_2.e
                val alignment = N.a_2.x
                val content = captured2 as Function3<Any?, Any?, Any?, Any?>
                val composerImpl = composer as androidx.compose.runtime.p_2
                composerImpl.U(693286680)
                val measurePolicy = androidx.compose.foundation.layout.f0_2.a(arrangement, alignment, composerImpl)
                composerImpl.U(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = c0.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.u_2.m(modifier)
                // I() runs only when the composer's a is not an e_2; the emission steps below run
                // either way.
                if (composerImpl.a !is androidx.compose.runtime.e_2) {
                    P5.b_2.I()
                }
                composerImpl.X()
                // O selects between o(constructor) and j0(). The measure policy and local map are
                // then written with b0 in both cases.
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.work.impl.model.f_2.b0(composerImpl, measurePolicy, c0.k_2.e)
                androidx.work.impl.model.f_2.b0(composerImpl, localMap, c0.k_2.d)
                val setCompositeKeyHash = c0.k_2.f
                // The composite key hash is written only when O is true or when K() differs from
                // the value read into compositeKeyHash.
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    androidx.compose.animation.e_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // The key 2058660585 here and the four flags later passed to w make up the same
                // sequence that modes 12 and 16 use. Changing the keyed calls in one branch means
                // checking the trailing calls in that branch.
                androidx.compose.animation.e_2.v(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                // The content receives h0_2.a as its scope and 6 as its last argument.
                content.invoke(androidx.compose.foundation.layout.h0_2.a, composerImpl, 6)
                androidx.compose.animation.e_2.w(composerImpl, false, true, false, false)
            }
            9 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Mode 9 passes field j of the s1_2 capture, with captured2 as content, to q1_2.a.
                // The final else branch calls the same function with an i0.G_2 capture directly.
                androidx.compose.material3.q1_2.a(
                    (captured1 as s1_2).j,
                    captured2 as Function2<Any?, Any?, Any?>,
                    composer,
                    0
                )
            }
            10 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Mode 10 only hands captured1 to A0.a_2.s; the composer is read only by the skip
                // check above.
                A0.a_2.s(captured1)
            }
            11 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Mode 11 reads the Boolean in the z_2's f state on each pass, and a non-Boolean
                // value throws ClassCastException. The content runs only when the value is true,
                // bracketed by W, h, q and w the same way as in mode 4.
                val ck = (captured1 as androidx.compose.ui.layout.z_2).f.value as Boolean
                val content = captured2 as Function2<Any?, Any?, Any?>
                val composerImpl = composer as androidx.compose.runtime.p_2
                composerImpl.W(ck)
                val cb = composerImpl.h(ck)
                if (ck) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.q(cb)
                }
                composerImpl.w()
            }
            12 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Mode 12 attaches a W_2 callback made from the captured popup layout. The second
                // argument to h_2.a is 1.0f when canCalculatePosition is true and 0.0f otherwise.
                val modifier = h0.l_2.a(N.l_2.b, false, androidx.compose.ui.window.b_2.e)
                val popupLayout = captured1 as androidx.compose.ui.window.w_2
                val onPositioned = androidx.compose.ui.window.j_2(popupLayout, 1)
                androidx.compose.ui.platform.H0_2.a
                val shadow = androidx.compose.ui.draw.h_2.a(
                    modifier.k(androidx.compose.ui.layout.W_2(onPositioned)),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                val popupState = captured2 as androidx.compose.runtime.n1_2<*>
                // The content is built by H9.H_2.l from the captured n1_2 state with key
                // 606497925, and is later invoked with 6 inside the node.
                val content = H9.H_2.l(composer, 606497925, androidx.compose.ui.window.c_2(popupState, 2))
                val composerImpl = composer as androidx.compose.runtime.p_2
                composerImpl.U(1406149896)
                val measurePolicy = androidx.compose.ui.window.l_2.a
                composerImpl.U(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = c0.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.u_2.m(shadow)
                if (composerImpl.a !is androidx.compose.runtime.e_2) {
                    P5.b_2.I()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.work.impl.model.f_2.b0(composerImpl, measurePolicy, c0.k_2.e)
                androidx.work.impl.model.f_2.b0(composerImpl, localMap, c0.k_2.d)
                val setCompositeKeyHash = c0.k_2.f
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    androidx.compose.animation.e_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.animation.e_2.v(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                content.invoke(composerImpl, 6)
                // Unlike modes 8 and 16, this branch ends with four separate t calls (false, true,
                // false, false). This is the same flag order that w receives in those modes.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
            }
            // Mode 13 passes captured2 to the K function of the z1.m_2 capture, with 8 as its last
            // argument.
            13 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                (captured1 as z1.m_2).K.invoke(captured2 as androidx.navigation.k_2, composer, 8)
            }
            14 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Mode 14 requires the destination of captured1 to be a z1.h_2, or the cast throws
                // ClassCastException. Its z then receives captured2, captured1 and 72.
                val slot = captured1 as androidx.navigation.k_2
                val destination = slot.destination as z1.h_2
                val containerSlot = captured2 as androidx.compose.animation.p_2
                destination.z.invoke(containerSlot, slot, composer, 72)
            }
            16 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Mode 16 builds a full-size root tagged with the "dialogRoot" m0_2 value, and its
                // o_2.g wrapper takes captured1 as the no-argument callback. The com.hcaptcha.sdk
                // object from captured2 is then placed, through viewinterop o_2.a, into the node
                // whose measure policy y.a builds.
                val modifier = androidx.compose.foundation.o_2.g(
                    h0.l_2.a(N.l_2.b, false, androidx.compose.foundation.m0_2("dialogRoot", 2))
                        .k(androidx.compose.foundation.layout.i0_2.c),
                    t.n_2(),
                    null,
                    false,
                    null,
                    captured1 as Function0<Any?>,
                    28
                )
                val arrangement = androidx.compose.foundation.layout.j_2.e
                val alignment = N.a_2.K
                val webView = captured2 as com.hcaptcha.sdk.n_2
                val composerImpl = composer as androidx.compose.runtime.p_2
                composerImpl.U(-483455358)
                val slotter = androidx.compose.foundation.layout.y.a(arrangement, alignment, composerImpl)
                composerImpl.U(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = c0.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.u_2.m(modifier)
                if (composerImpl.a !is androidx.compose.runtime.e_2) {
                    P5.b_2.I()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.work.impl.model.f_2.b0(composerImpl, slotter, c0.k_2.e)
                androidx.work.impl.model.f_2.b0(composerImpl, localMap, c0.k_2.d)
                val setCompositeKeyHash = c0.k_2.f
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    androidx.compose.animation.e_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // Here skippableUpdate is invoked directly with a K0_2 wrapper of the composer and
                // then U(2058660585) is called. Modes 8 and 12 pass both of these to e_2.v
                // instead.
                skippableUpdate.invoke(androidx.compose.runtime.K0_2(composerImpl), composerImpl, 0)
                composerImpl.U(2058660585)
                androidx.compose.ui.viewinterop.o_2.a(com.hcaptcha.sdk.a_2(webView, 1), null, null, composerImpl, 0, 6)
                androidx.compose.animation.e_2.w(composerImpl, false, true, false, false)
            }
            18 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val composer2 = composer as androidx.compose.runtime.p_2
                // The navigator comes from LocalAgeNavigator through m. A null navController
                // throws NullPointerException at this line, before U(-557804812) is reached.
                val navController = (composer2.m(LocalAgeNavigator) as AgeNavigator).navController!!
                val startDestination = HomeRoute.INSTANCE.route
                val modifier = (captured1 as N.o_2).k(androidx.compose.foundation.layout.i0_2.c)
                val enterTransition = MedalNavHostTransitions::forwardEnter
                val exitTransition = MedalNavHostTransitions::backwardExit
                val popEnterTransition = MedalNavHostTransitions::popEnter
                val popExitTransition = MedalNavHostTransitions::popExit
                composer2.U(-557804812)
                val from = captured2 as String?
                val fromChanged = composer2.g(if (from != null) AnalyticsFrom(from) else null)
                var builder = composer2.K()
                if (fromChanged || builder == androidx.compose.runtime.k_2.a) {
                    builder = androidx.compose.foundation.m0_2(from, 10)
                    composer2.g0(builder)
                }
                val graphBuilder = builder as Function1<Any?, Any?>
                composer2.t(false)
                // The nav host starts at HomeRoute's route and receives the four
                // MedalNavHostTransitions references and the cached builder, with 115015736 and 24
                // as its last two arguments.
                b6.h_2.e(
                    navController,
                    startDestination,
                    modifier,
                    null,
                    null,
                    enterTransition,
                    exitTransition,
                    popEnterTransition,
                    popExitTransition,
                    graphBuilder,
                    composer2,
                    115015736,
                    24
                )
            }
            19 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Every pass that is not skipped sets a new c1_2 composition strategy on the
                // captured view, built from the fragment's viewLifecycleOwner. Reading
                // viewLifecycleOwner while the fragment has no view throws IllegalStateException.
                val composeView = captured1 as androidx.compose.ui.platform.t0_2
                val frag = captured2 as TutorialClipEverythingFragment
                val lifecycleOwner = frag.viewLifecycleOwner
                composeView.setViewCompositionStrategy(androidx.compose.ui.platform.c1_2(lifecycleOwner))
                // The content is then composed through F4.a_2.c, using a lambda keyed 1293928472
                // that captures the fragment.
                F4.a_2.c(
                    H9.H_2.l(composer, 1293928472, androidx.compose.animation.h_2(frag, 16)),
                    composer,
                    6
                )
            }
            else -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                androidx.compose.material3.q1_2.a(
                    captured1 as i0.G_2,
                    captured2 as Function2<Any?, Any?, Any?>,
                    composer,
                    0
                )
            }
        }
    }

    /**
     * measure is reached from invoke for modes 3 and 5, and from invoke's else for any mode
     * outside 0 to 20. It returns the layout result from the chosen branch.
     */
    fun measure(scope: androidx.compose.ui.layout.k0_2, constraints: Long): androidx.compose.ui.layout.M_2 {
        when (mode) {
            3 -> {
                // Mode 3 wraps the measure scope and constraints into an x_2 and hands it to a
                // mode 2 ComposeLambda, so the content from captured2 later runs with that x_2.
                // The J result and the constraints then go to captured1's b.
                val slotCs = androidx.compose.foundation.layout.x_2(scope, constraints)
                val contentLambda = ComposeLambda(2, captured2 as Function3<Any?, Any?, Any?, Any?>, slotCs)
                val items = scope.J(Unit, J.c_2(-1945019079, contentLambda, true))
                return (captured1 as androidx.compose.ui.layout.L_2).b(scope, items, constraints)
            }
            5 -> {
                // Mode 5 builds a z_2 from the captured r_2 and the measure scope, then rewraps
                // the raw Long constraints in u0.a_2 before calling captured2. The result must be
                // an M_2, or the cast throws.
                val itemScope = androidx.compose.foundation.lazy.layout.z_2(
                    captured1 as androidx.compose.foundation.lazy.layout.r_2,
                    scope
                )
                return (captured2 as Function2<Any?, Any?, Any?>).invoke(
                    itemScope,
                    u0.a_2(constraints)
                ) as androidx.compose.ui.layout.M_2
            }
            else -> {
                // Measurement runs in two subcompositions. "viewToMeasure" is measured with
                // constraints from H9.H_2.f(0, 0, 15), and its width a, passed through p0, feeds
                // WidthContentLambda along with the captured2 callback. Only index 0 of each J
                // result is used.
                val viewToMeasure = scope.J("viewToMeasure", captured1 as Function2<Any?, Any?, Any?>)[0]
                    as androidx.compose.ui.layout.K_2
                val measuredWidth = scope.p0(viewToMeasure.b(H9.H_2.f(0, 0, 15)).a)
                val widthState = WidthContentLambda(captured2 as (androidx.compose.ui.unit.Dp) -> Unit, measuredWidth)
                val policy = scope.J("content", J.c_2(-266701900, widthState, true))[0]
                    as androidx.compose.ui.layout.K_2
                // Only the "content" subcomposition is measured with the incoming constraints. Its
                // width and height set the size this layout reports, and its placement comes from
                // androidx.compose.animation.y with argument 12.
                val placeable = policy.b(constraints)
                val width = placeable.a
                val height = placeable.b
                val placement = androidx.compose.animation.y(placeable, 12)
                return scope.t0(width, height, emptyMap(), placement)
            }
        }
    }
}
