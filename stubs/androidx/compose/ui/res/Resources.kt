// Stand-in for Compose's stringResource and painterResource under their real names (source
// form): a string from the composition's context, a painter naming a drawable.
@file:JvmName("ResourcesKt")

package androidx.compose.ui.res

import androidx.compose.runtime.p_2

fun stringResource(id: Int): String = p_2.current().context.getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = p_2.current().context.getString(id, *formatArgs)

fun painterResource(id: Int): U.c_2 = U.c_2(id)
