// Stand-in: kotlinx.coroutines' CoroutineScope under the minified name H9.F_2.
package H9

typealias F_2 = kotlinx.coroutines.CoroutineScope
