package tv.medal.recorder.game.extensions

import action.SnackbarAction

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.descendants

import com.google.android.material.bottomnavigation.BottomNavigationView

import ui.snackbar.SnackbarLayout
import ui.snackbar.SnackbarStyle

import tv.medal.recorder.game.R

internal val DEFAULT_FACTORY: SnackbarViewFactory = { context -> InfoSnackbar(context) }

internal fun Activity.showSnackbar(
    @StringRes messageRes: Int,
    @StringRes actionRes: Int = 0,
    duration: Int,
    action: SnackbarAction?,
    factory: SnackbarViewFactory = DEFAULT_FACTORY
): SnackbarLayout {
    val decorView = this.window.decorView as ViewGroup
    val text = this.getString(messageRes)

    return decorView.showSnackbar(
        text = text,
        buttonTextRes = actionRes,
        duration = duration,
        action = action,
        factory = factory
    )
}

internal fun ViewGroup.showSnackbar(
    text: CharSequence,
    @StringRes buttonTextRes: Int,
    duration: Int,
    action: SnackbarAction?,
    factory: SnackbarViewFactory = DEFAULT_FACTORY
): SnackbarLayout {
    val snackbarView = factory.invoke(context)
    snackbarView.also { snackbarView ->
        // text
        if (!text.isBlank()) {
            snackbarView.findViewById<TextView>(R.id.text).text = text
        }
        // button
        val actionBtn = snackbarView.findViewById<TextView>(R.id.button)
        // The default res id 0 hides the button; only a positive id sets its text and listener.
        actionBtn.visibility = if (buttonTextRes > 0) VISIBLE else GONE
        if (buttonTextRes > 0) {
            actionBtn.setText(buttonTextRes)
            actionBtn.setOnClickListener(ActionClickListener(0, action))
        }
        // action image
        val actionImageBtn = snackbarView.findViewById<ImageView>(R.id.image_button)
        // -1 from getActionIconResId means no icon, and the image button stays hidden.
        actionImageBtn.visibility = if (snackbarView.getActionIconResId() != -1) VISIBLE else GONE
        if (actionImageBtn.visibility == VISIBLE) {
            actionImageBtn.setImageResource(snackbarView.getActionIconResId())
            actionImageBtn.setOnClickListener(ActionClickListener(1, action))
        }
    }

    // Throws ClassCastException if the factory's view does not implement SnackbarStyle.
    val style = snackbarView as SnackbarStyle
    // Throws when no CoordinatorLayout or FrameLayout exists from this view upward.
    val parent: ViewGroup = findSuitableParent(this) ?: throw IllegalStateException("No suitable parent found")
    // Searches every descendant, so a bottom navigation anywhere below this view switches the
    // snackbar to the bottom.
    val bottomNavigationView = this.descendants.find { it is BottomNavigationView }
    val layout =
        SnackbarLayout(
            parent,
            snackbarView,
            style
        )
    (layout.view).let { snackbarLayoutView ->
        bottomNavigationView?.let { anchorView ->
            (snackbarLayoutView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
            // Reassigning the params makes the gravity change take effect in the next layout.
            snackbarLayoutView.layoutParams = (snackbarLayoutView.layoutParams as FrameLayout.LayoutParams)
            // anchor the snackbar to the bottom navigation
            layout.anchorView = anchorView
        } ?: run {
            // Without a bottom navigation the snackbar sits at the top instead.
            when (val params = snackbarLayoutView.layoutParams) {
                is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP
                is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP
            }

            // margin
            val params = snackbarLayoutView.layoutParams as ViewGroup.MarginLayoutParams
            // Top margin is 1.3 times the action bar height, e.g. 56px gives 72px, since 72.8 is
            // truncated.
            val ta = snackbarView.context.obtainStyledAttributes(TypedValue().data, intArrayOf(android.R.attr.actionBarSize))
            try {
                val actionBarSize = ta.getDimensionPixelSize(0, -1)
                params.setMargins(
                    params.leftMargin,
                    ((actionBarSize) * 1.3).toInt(),
                    params.rightMargin,
                    params.bottomMargin
                )
            } finally {
                // Recycled in finally so the TypedArray is returned even if the lookup throws.
                ta.recycle()
            }
            // Reassigned so the new top margin is applied.
            snackbarLayoutView.layoutParams = params
        }
    }

    (layout.view).setBackgroundResource(style.getBackgroundRes())
    // Must be set before show(), which hands the duration to the manager.
    layout.duration = duration

    // hand the snackbar to the manager: it updates the one shown or queues this one as the next
    layout.show()
    return layout
}

/**
 * Walks up from view: a CoordinatorLayout wins, and the content FrameLayout ends the search.
 * Otherwise the outermost other FrameLayout seen is returned, or null if there is none or view is
 * null.
 */
private fun findSuitableParent(view: View?): ViewGroup? {
    var currentView = view
    var fallback: ViewGroup? = null
    do {
        if (currentView is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return currentView
        } else if (currentView is FrameLayout) {
            if (currentView.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return currentView
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = currentView
            }
        }

        currentView = currentView?.parent as? View
    } while (currentView != null)

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback
}
