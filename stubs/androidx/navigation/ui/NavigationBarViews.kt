// Stand-in for androidx.navigation:navigation-ui (not on Maven Central), the one member the code
// calls: a bottom navigation bar kept in step with a NavController. Selecting an item navigates to
// the destination of the same id (single top, the start destination kept below with its state
// saved and restored); reaching a destination checks its item.
package androidx.navigation.ui

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

fun NavigationBarView.setupWithNavController(navController: NavController) {
    setOnItemSelectedListener { item -> onNavDestinationSelected(item, navController) }
    val viewRef = WeakReference(this)
    navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: android.os.Bundle?) {
            val view = viewRef.get()
            if (view == null) {
                controller.removeOnDestinationChangedListener(this)
                return
            }
            val menu = view.menu
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                if (destination.hierarchy.any { it.id == item.itemId }) {
                    item.isChecked = true
                }
            }
        }
    })
}

private fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
    val options = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setRestoreState(true)
        .setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
        .build()
    return try {
        navController.navigate(item.itemId, null, options)
        navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
    } catch (e: IllegalArgumentException) {
        false
    }
}
