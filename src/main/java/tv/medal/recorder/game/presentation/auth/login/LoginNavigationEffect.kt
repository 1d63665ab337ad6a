package tv.medal.recorder.game.presentation.auth.login

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.platform.l0_2

import navigation.AgeNavigator as AppNavigator

import launcher.DASHBOARD_ACTIVITY

/**
 * Maps each LoginEffect to one navigation action.
 */
suspend fun LoginNavigationEffect(
    effect: LoginEffect, navigator: AppNavigator, context: Context,
    platformContext: a1_2
) {
    when (effect) {
        NavigateUp.INSTANCE -> {
            // With no navController, NavigateUp does nothing.
            navigator.navController?.popBackStack()
        }

        ShowDashboard.INSTANCE -> {
            // Unwrap the context chain to find the hosting activity
            val activity = run {
                var current: Context = context
                while (current !is androidx.activity.ComponentActivity) {
                    if (current !is ContextWrapper) {
                        return@run null
                    }
                    current = current.baseContext
                }
                current as androidx.activity.ComponentActivity
            }
            // With no activity found, nothing is finished, but the dashboard is still started from
            // context.
            activity?.finish()
            context.startActivity(
                Intent().setClassName(context, DASHBOARD_ACTIVITY).apply { putExtras(Bundle()) })
        }

        is OpenUrl -> {
            // A platformContext that is not an l0_2 throws ClassCastException.
            val uriHandler = platformContext as l0_2
            uriHandler.a.startActivity(Intent("android.intent.action.VIEW", Uri.parse(effect.url)))
        }

        is NavigateTo -> {
            navigator.navigate(effect.navScreen)
        }
    }
}
