/*
 * Ignores its scope and hands database.d.b one v1_2 made from database and 5.
 */
package com.google.firebase.sessions

import androidx.compose.ui.platform.v1_2
import kotlinx.coroutines.CoroutineScope

class u_2(val database: D_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        database.d.b(v1_2(database, 5))
    }
}
