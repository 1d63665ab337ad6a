/*
 * Aliases a Context-to-BaseSnackbarView function, with wildcards suppressed in its Java signature.
 */
package tv.medal.recorder.game.extensions

import android.content.Context

import ui.snackbar.BaseSnackbarView

internal typealias SnackbarViewFactory = Function1<Context, @JvmSuppressWildcards BaseSnackbarView>
