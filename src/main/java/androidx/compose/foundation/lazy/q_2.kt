/*
 * Bundles several unrelated zero-argument callbacks into one class: the integer a picks the
 * branch, and b, c and d hold that branch's captured values, which are cast back to concrete types
 * on each call. invoke dispatches on a. Branches that yield a value compute it inline or through
 * a(). Side-effect-only branches run invoke_2 and return Unit. The branches cover building an item
 * provider, mapping a bring-into-view rectangle, child bookkeeping around a layout pass, listener
 * and WebView teardown, certificate-list cleaning, choosing a game paging source and the
 * clip-saved overlay feedback.
 */
package androidx.compose.foundation.lazy

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.compose.foundation.lazy.grid.M_2
import androidx.compose.foundation.lazy.layout.U_2
import androidx.compose.runtime.V0_2
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.n1_2
import androidx.compose.ui.node.`LayoutNode$UsageByParent`
import androidx.compose.ui.platform.b1_2
import androidx.paging.Q1_2
import androidx.paging.T_2
import androidx.paging.a0_2

import c0.N_2
import c0.S_2
import c0.W_2

import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaException

import app.db.game.GameWithCategoryCursorMapper as SupportedGamePagingSource
import dialog.AppSettingsDialog
import app.overlay.OverlayAnimationCallback
import repository.LauncherRepository

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Objects

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.BooleanRef

import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem
import tv.medal.recorder.game.utils.service.overlay.OverlayService

/**
 * Because a is fixed at construction, each instance serves one branch, and b, c and d must have
 * the types that branch casts to; otherwise the call fails with a ClassCastException.
 */
class q_2(
    @JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
) : Lambda<Any?>(0), w9.a_2<Any?> {
    /**
     * Values 2, 3, 4, 6, 10 and 11, and any value outside 0 to 12, go through invoke_2 and return
     * Unit. An out-of-range value reaches invoke_2's final branch, the clip-saved overlay.
     */
    override fun invoke(): Any? {
        when (a) {
            0 -> {
                // The item content is read through b's value at call time, so each call sees
                // whatever b holds at that moment rather than a captured copy.
                val itemContent = (b as n1_2<*>).value as h_2

                val state = c as I_2

                val range = state.c.e.value as C9.g_2

                // The key-to-index mapping is rebuilt from the current range and content on every
                // call and is not cached between calls.
                val keyIndexMap = U_2(range, itemContent)
                val scope = d as c_2
                return n_2(state, itemContent, scope, keyIndexMap)
            }

            1 -> {
                val responder = b as u.m_2

                // J0 returns null when there is no rectangle to use, and the branch then returns
                // null without touching the container.
                val rect = u.m_2.J0(responder, c as androidx.compose.ui.layout.t_2, d as w9.a_2<*>)
                val result = if (rect != null) {
                    val container = responder.O as s.t_2
                    // The check throws IllegalStateException with this message when u0.k_2.a
                    // reports true for the container's V against 0L.
                    check(!u0.k_2.a(container.V, 0L)) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }

                    val offset = container.M0(container.V, rect)
                    // The rectangle is moved by the negation of both offset components. With
                    // components (10, 20), a rectangle at (15, 30) ends at (5, 10).
                    rect.g(com.fasterxml.jackson.annotation.I_2.f(-Q.c_2.d(offset), -Q.c_2.e(offset)))
                } else {
                    null
                }

                return result
            }

            2 -> {
                invoke_2()
                return Unit
            }

            3 -> {
                invoke_2()
                return Unit
            }

            4 -> {
                invoke_2()
                return Unit
            }

            5 -> {
                a0_2.g
                // b's list is wrapped with a leading 0 and passed along with two zeros and the c
                // and d values to build the result.
                return j5.e_2.i(
                    G5.a_2.J0(Q1_2(0, b as List<*>)),
                    0, 0, c as T_2, d as T_2
                )
            }

            6 -> {
                invoke_2()
                return Unit
            }

            // Branches 7 and 8 both build their certificate lists in a().
            7 -> return a()

            8 -> return a()

            9 -> {
                val info = b as M_2
                val firstState = c as V0_2
                val secondState = d as V0_2

                // If the first state's value differs from info.g(), the result is true only when
                // info.a() holds and that value exceeds g. Otherwise the second state is compared
                // against info.h(). Example: first state 5 and g 3 gives true. First state 3 and g
                // 3 with second state 7 and h 7 also gives true.
                val result =
                    if (firstState.i() != info.g()) info.a() && firstState.i() > info.g()
                    else info.a() && secondState.i() >= info.h()

                // Both states are updated only after the comparison. Doing it first would make the
                // first test always see equal values.
                firstState.k(info.g())
                secondState.k(info.h())

                return result
            }

            10 -> {
                invoke_2()
                return Unit
            }

            11 -> {
                invoke_2()
                return Unit
            }

            12 -> {
                val filter = b as LauncherFilter
                val pagingSource: SupportedGamePagingSource

                when (filter) {
                    LauncherFilter.POPULAR -> {
                        val query = c as String
                        // A blank query, whether empty or whitespace only, drops the title filter
                        // and binds nothing.
                        if (!query.isBlank()) {
                            val gameDao = (d as LauncherRepository).dao
                            // The leading 1 matches the single ? placeholder. The blank-query
                            // variants pass 0 and have no placeholder.
                            val statement = W9.f_2.s(1, "SELECT `id`, `title`, `package_id`, `orientation`, `category`, `is_game_in_store` FROM (SELECT * FROM supported_game INNER JOIN category ON category.category_id = supported_game.category WHERE title LIKE '%' || ? || '%' AND is_game_in_store ORDER BY category.category_followers DESC)")

                            // The query is bound to placeholder 1. The concatenation '%' || ? ||
                            // '%' makes it a substring match, so "ace" matches "Space Race".
                            statement.s(1, query)
                            // All six variants pass the same two table names. They differ only in
                            // the final integer: 0 and 1 when unfiltered, 2 and 3 for POPULAR, 4
                            // and 5 for RECENT, with the odd value whenever a query is bound.
                            pagingSource = SupportedGamePagingSource(
                                gameDao, statement, gameDao.database,
                                arrayOf("category", "supported_game"), 3,
                            )
                        } else {
                            val gameDao = (d as LauncherRepository).dao
                            val statement = W9.f_2.s(
                                0,
                                "SELECT `id`, `title`, `package_id`, `orientation`, `category`, `is_game_in_store` FROM (SELECT * FROM supported_game INNER JOIN category ON category.category_id = supported_game.category WHERE is_game_in_store ORDER BY category.category_followers DESC)"
                            )
                            pagingSource = SupportedGamePagingSource(
                                gameDao, statement, gameDao.database,
                                arrayOf("category", "supported_game"), 2
                            )
                        }
                    }

                    // RECENT uses the same join as POPULAR but sorts by category.category_id
                    // descending instead of by follower count.
                    LauncherFilter.RECENT -> {
                        val query = c as String
                        if (!query.isBlank()) {
                            val gameDao = (d as LauncherRepository).dao
                            val statement = W9.f_2.s(1, "SELECT `id`, `title`, `package_id`, `orientation`, `category`, `is_game_in_store` FROM (SELECT * FROM supported_game INNER JOIN category ON category.category_id = supported_game.category WHERE title LIKE '%' || ? || '%' AND is_game_in_store ORDER BY category.category_id DESC)")

                            statement.s(1, query)
                            pagingSource = SupportedGamePagingSource(
                                gameDao, statement, gameDao.database,
                                arrayOf("category", "supported_game"), 5
                            )
                        } else {
                            val gameDao = (d as LauncherRepository).dao
                            val statement = W9.f_2.s(
                                0,
                                "SELECT `id`, `title`, `package_id`, `orientation`, `category`, `is_game_in_store` FROM (SELECT * FROM supported_game INNER JOIN category ON category.category_id = supported_game.category WHERE is_game_in_store ORDER BY category.category_id DESC)"
                            )
                            pagingSource = SupportedGamePagingSource(
                                gameDao, statement, gameDao.database,
                                arrayOf("category", "supported_game"), 4
                            )
                        }
                    }

                    else -> {
                        // Every other filter reads supported_game alone, with no join and no
                        // ordering, yet still passes both table names.
                        val repository = d as LauncherRepository
                        val query = c as String
                        val gameDao = repository.dao
                        if (!query.isBlank()) {
                            val statement = W9.f_2.s(1, "SELECT * FROM supported_game WHERE title LIKE '%' || ? || '%' AND is_game_in_store")
                            statement.s(1, query)
                            pagingSource = SupportedGamePagingSource(
                                gameDao, statement, gameDao.database,
                                arrayOf("category", "supported_game"), 1
                            )
                        } else {
                            val statement = W9.f_2.s(0, "SELECT * FROM supported_game WHERE is_game_in_store")
                            pagingSource = SupportedGamePagingSource(
                                gameDao, statement, gameDao.database,
                                arrayOf("category", "supported_game"), 0
                            )
                        }
                    }
                }
                return pagingSource
            }

            else -> {
                invoke_2()
                return Unit
            }
        }
    }


    fun invoke_2() {
        when (a) {
            2 -> {
                // The children are prepared before the pass. Each child's w is copied into v, and
                // w is set to Integer.MAX_VALUE as a marker that the pass may overwrite.
                val delegate = b as N_2
                val layoutDelegate = delegate.V
                layoutDelegate.j = 0
                val children = layoutDelegate.a.t()
                val childCount = children.c
                if (childCount > 0) {
                    var index = 0
                    val content = children.a
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).Y.p!!
                        child.v = child.w
                        child.w = Integer.MAX_VALUE
                        // InLayoutBlock is reset to NotUsed ahead of the pass, so a child that is
                        // not marked again during it stays NotUsed.
                        if (child.x == `LayoutNode$UsageByParent`.InLayoutBlock) {
                            child.x = `LayoutNode$UsageByParent`.NotUsed
                        }
                        index++
                    } while (index < childCount)
                }
                // The work between here and the final G call is bracketed by c0.f_2.d here and
                // c0.f_2.e at the end.
                delegate.G(c0.f_2.d)
                // Without a lookahead value, the per-node flag step is skipped, and so is the
                // later reset.
                val lookahead = delegate.o().i0
                if (lookahead != null) {
                    val flag = lookahead.v

                    // Each node in d's list that has a lookahead delegate gets that delegate's v
                    // set to the flag before the pass on c runs. Nodes without a delegate are
                    // skipped.
                    val nodes = (d as S_2).a.m()
                    val size = nodes.size
                    var i = 0
                    while (i < size) {
                        val node = nodes[i] as androidx.compose.ui.node.a_2
                        val lookaheadDelegate = node.X.c.K0()
                        if (lookaheadDelegate != null) {
                            lookaheadDelegate.v = flag
                        }
                        i++
                    }
                }
                (c as W_2).q0().f()
                // i0 is read again here rather than reused, and every flag set before the pass is
                // put back to false.
                if (delegate.o().i0 != null) {
                    val nodes = (d as S_2).a.m()
                    val size = nodes.size
                    var i = 0
                    while (i < size) {
                        val node = nodes[i] as androidx.compose.ui.node.a_2
                        val lookaheadDelegate = node.X.c.K0()
                        if (lookaheadDelegate != null) {
                            lookaheadDelegate.v = false
                        }
                        i++
                    }
                }
                val placedChildren = delegate.V.a.t()
                val placedCount = placedChildren.c
                if (placedCount > 0) {
                    var index = 0
                    val content = placedChildren.a
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).Y.p!!
                        val previous = child.v
                        val current = child.w
                        // A child whose w the pass left at the marker, while its saved v differs,
                        // gets n0(). Example: v 2 and w still MAX_VALUE calls n0(). A child
                        // already at MAX_VALUE before the pass has v equal to w and is skipped.
                        if (previous != current && current == Integer.MAX_VALUE) {
                            child.n0()
                        }
                        index++
                    } while (index < placedCount)
                }
                delegate.G(c0.f_2.e)
            }
            3 -> {
                val view = b as androidx.compose.ui.platform.a_2
                val attachListener = c as k.f_2
                val listener = d as b1_2

                // Both hooks are detached from the view: c from its attach-state listeners and d
                // from the collection reached through f1.a_2.b(view).
                view.removeOnAttachStateChangeListener(attachListener)
                f1.a_2.b(view).a.remove(listener)
            }
            4 -> {
                val navigatorState = c as androidx.navigation.l_2
                val fragment = d as androidx.fragment.app.Fragment
                // navigatorState.b runs once for every entry in the current list value. The log
                // check with level 2 (Log.VERBOSE) does not affect this.
                for (entry in navigatorState.f.a.value as Iterable<androidx.navigation.k_2>) {
                    if (Log.isLoggable(
                            "FragmentManager",
                            2
                        )
                    ) {
                        Objects.toString(entry)
                        Objects.toString(fragment)
                    }
                    navigatorState.b(entry)
                }
            }
            // The d flag is set true first. Then b receives a CHALLENGE_CLOSED exception, and only
            // after that is the WebView torn down.
            6 -> {
                (d as h0_2<Any?>).value = true
                (b as com.hcaptcha.sdk.b_2).a(
                    HCaptchaException(
                        HCaptchaError.CHALLENGE_CLOSED
                    )
                )
                // When c holds null there is no WebView to release, and the branch ends after
                // reporting the error.
                val value = (c as h0_2<*>).value as com.hcaptcha.sdk.q_2?
                if (value != null) {
                    val webView = value.c
                    // Both named JavaScript bridges are removed before the WebView is detached and
                    // destroyed.
                    webView.removeJavascriptInterface("JSInterface")
                    webView.removeJavascriptInterface("JSDI")
                    val parent = webView.parent
                    if (parent is ViewGroup) {
                        // The WebView is detached from its parent before destroy(), so it is not
                        // destroyed while still in the view hierarchy.
                        parent.removeView(webView)
                    }
                    webView.destroy()
                }
            }
            10 -> {
                val context = d as Context
                // startActivity can throw, for example ActivityNotFoundException when nothing
                // handles the settings action. runCatching keeps that from escaping.
                val result = runCatching {
                    val intent =
                        Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                            // The package URI has the form package:<packageName> and points the
                            // details screen at this app.
                            data = Uri.fromParts(
                                "package",
                                context.packageName,
                                null
                            )
                        }
                    context.startActivity(intent)
                }
                val exceptionOrNull = result.exceptionOrNull()
                // A failure is handed to ga.c_2.a.d instead of being rethrown.
                if (exceptionOrNull != null) {
                    ga.c_2.a.d(
                        exceptionOrNull
                    )
                }
                val dialog = c as AppSettingsDialog
                // a0(false, false) runs on the dialog whether the launch succeeded or failed.
                dialog.a0(false, false)
            }
            // b's a() runs before callback c receives d's game item, so whatever b does happens
            // before the item is handled.
            11 -> {
                (b as W.b_2).a()
                (c as w9.k_2<LauncherGameItem, *>).invoke(d as LauncherGameItem)
            }
            else -> {
                // Reached for any a outside 0 to 12. It clears the b flag, may show a tooltip, and
                // swaps the overlay image to the saved icon.
                ga.c_2.a.a("Recorder video saved successfully")

                (b as BooleanRef).element = false

                val overlayService = c as OverlayService
                // The popup preference defaults to true when unset. The tooltip text is formatted
                // with the configured clip length.
                if (overlayService.prefs.prefs.getBoolean("KEY_CLIP_SAVED_POPUP", true)) {
                    val string = overlayService.resources.getString(
                        R.string.recorder_tooltip_clip_captured, overlayService.prefs.clipLength
                    )

                    overlayService.showTooltip(3000L, string, false)
                }

                // Any running animation is stopped before the image is replaced. The callback is
                // then registered on the new drawable only if that drawable is animated.
                val imageView = d as ImageView
                (imageView.drawable as? AnimatedVectorDrawable)?.stop()
                imageView.setImageResource(R.drawable.ic_clip_saved)

                (imageView.drawable as? AnimatedVectorDrawable)?.registerAnimationCallback(
                    OverlayAnimationCallback(overlayService, 0)
                )
                // The view is made visible before the new animation starts, so the animation plays
                // on a view that is already shown.
                imageView.visibility = View.VISIBLE
                (imageView.drawable as? AnimatedVectorDrawable)?.start()
            }
        }
    }

    /**
     * Returns the certificate lists for branches 7 and 8. Any other value of a takes the branch-8
     * path.
     */
    fun a(): List<*> {
        when (a) {
            7 -> {
                // When b's field b is null, the peer certificates are returned unchanged, without
                // going through y.
                val cleaner = (b as P9.f_2).b
                val peerCertificates = c as List<Certificate>

                val entries: Iterable<Certificate> =
                    if (cleaner != null) cleaner.y(d as String, peerCertificates)
                    else peerCertificates

                // Each entry is cast to X509Certificate, so a non-X.509 entry throws
                // ClassCastException.
                return entries.map { it as X509Certificate }
            }

            else -> {
                // Branch 8 requires b's field b to be non-null; the !! throws NullPointerException
                // otherwise.
                val cleaner = (b as P9.f_2).b!!
                val certificates = (c as P9.p_2).a()

                // The certificates from c are passed to y together with the string reached through
                // d's i.d.
                return cleaner.y((d as P9.a_2).i.d, certificates)
            }
        }
    }
}
