/*
 * Routes one four-argument call to one of five unrelated bodies chosen by kind, and each body uses
 * captured in its own way: composable item content, typeface resolution, SQLite cursor creation,
 * an auth screen call, and a shape-layered fill layout. Arguments arrive untyped and each branch
 * casts them, so pairing a kind with the wrong captured value or arguments throws
 * ClassCastException.
 */
package androidx.compose.foundation.lazy

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.l_2
import androidx.compose.ui.platform.H0_2

import auth.Preconditions
import common.ViewModelFactories
import effects.LayerBlock
import font.DataStorage
import font.FontGroup
import font.FontGroupResolver
import font.FontStyleSpec
import font.FontSynthesisSpec
import font.FontWeightSpec
import fonts.ParagraphFonts
import imageload.LoadState
import kotlin.jvm.internal.Lambda
import shapes.RoundedShape
import sqlprogram.QueryProgram
import sqlquery.BindableQuery

class g_2(
    val captured: Any?,
    val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    // kind picks which of the merged lambda bodies runs.
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        return when (kind) {
            0 -> {
                val itemScope = o as b_2?
                val l = o2 as l_2
                var intValue1 = (o3 as Number).toInt()
                // If none of the bits in 14 are set, 4 or 2 is added according to the result of
                // g(itemScope), so flags of 0 become 4 or 2. Only the bits of 14 are passed on to
                // the captured content.
                if ((intValue1 and 14) == 0) {
                    intValue1 = intValue1 or if ((l as androidx.compose.runtime.p_2).g(itemScope)) 4 else 2
                }
                // The early return needs the flags masked by 651 to equal exactly 130 and B() to
                // be true; otherwise the captured content runs.
                if ((intValue1 and 651) == 130) {
                    val p = l as androidx.compose.runtime.p_2
                    if (p.B()) {
                        p.P(); return Unit
                    }
                }
                (captured as Function3<Any?, Any?, Int, Unit>).invoke(itemScope, l, intValue1 and 14)
                Unit
            }

            1 -> {
                val family = o as FontGroup?
                val weight = o1 as FontWeightSpec
                val style = (o2 as FontStyleSpec).value
                val synthesis = (o3 as FontSynthesisSpec).value
                val c = captured as ParagraphFonts
                // A DataStorage result is used as it is. Any other result is wrapped in an L_2
                // together with the previous typefaceRefs, that L_2 replaces typefaceRefs on the
                // captured ParagraphFonts, and its d is returned as the Typeface.
                val t = (c.fontResolver as FontGroupResolver).resolve(family, weight, style, synthesis)
                val typeface: Typeface
                if (t !is DataStorage) {
                    val previous = c.typefaceRefs
                    val linked = com.google.common.reflect.L_2(t, previous)
                    c.typefaceRefs = linked
                    typeface = linked.d as Typeface
                } else {
                    typeface = t.value as Typeface
                }
                typeface
            }

            2 -> {
                val database = o as SQLiteDatabase?
                val driver = o1 as SQLiteCursorDriver?
                val sql = o2 as String?
                val query = o3 as SQLiteQuery?
                val h = captured as BindableQuery
                // query must be non-null or the !! throws. It is passed to h.bindTo through
                // QueryProgram before the SQLiteCursor is built over that same query.
                h.bindTo(QueryProgram(query!!))
                SQLiteCursor(driver, sql, query)
            }

            3 -> {
                val p = o as androidx.compose.animation.p_2
                val k = o1 as androidx.navigation.k_2
                val l = o2 as l_2
                Preconditions.AuthMainScreen(captured as String?, null, l, 0, 2)
                Unit
            }

            else -> {
                val u = o as u_2
                val g = o1 as LoadState
                val l = o2 as l_2
                val intValue = (o3 as Number).toInt()
                // Uses the same early-return rule as kind 0, with mask 641 and value 128, but no
                // bits are added to the flags first.
                if ((intValue and 641) == 128) {
                    val p = l as androidx.compose.runtime.p_2
                    if (p.B()) {
                        p.P(); return Unit
                    }
                }
                val c: FillElement = i0_2.c
                val e = captured as RoundedShape
                val g1 = LayerBlock(2, e, true)
                // Value is read but not used.
                val platformDefault = H0_2.a
                q_2.a(ViewModelFactories.withElement(c, g1), l, 0)
                Unit
            }
        }
    }
}
