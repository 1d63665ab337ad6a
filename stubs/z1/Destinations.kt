// Stand-in for navigation-compose's destinations under minified names: h_2 the composable
// destination (androidx.navigation.ComposeNavigator.Destination, z its content) and m_2 a dialog
// destination (K its content: (entry, composer, changed)).
package z1

typealias h_2 = androidx.navigation.ComposeNavigator.Destination

class m_2(@JvmField val K: Function3<Any?, Any?, Any?, Any?>)
