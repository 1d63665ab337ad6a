// Stand-in: k.f_2 is View.OnAttachStateChangeListener under a minified name.
package k

typealias f_2 = android.view.View.OnAttachStateChangeListener
