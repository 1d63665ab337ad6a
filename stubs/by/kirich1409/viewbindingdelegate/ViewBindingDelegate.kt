// Stand-in for ViewBindingPropertyDelegate (by.kirich1409, not served): a fragment's view binding as
// a delegated property, bound to the fragment's current view on first read and bound again once the
// view is replaced.
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <F : Fragment, T : ViewBinding> F.viewBinding(bind: (View) -> T): ReadOnlyProperty<F, T> =
    object : ReadOnlyProperty<F, T> {
        private var view: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: F, property: KProperty<*>): T {
            val current = thisRef.requireView()
            if (current !== view || binding == null) {
                view = current
                binding = bind(current)
            }
            return binding!!
        }
    }
