// Stand-in: the Kotlin function types under the minified names functions.Callback0..3.
package functions

typealias Callback0<R> = kotlin.Function0<R>
typealias Callback1<P1, R> = kotlin.Function1<P1, R>
typealias Callback2<P1, P2, R> = kotlin.Function2<P1, P2, R>
typealias Callback3<P1, P2, P3, R> = kotlin.Function3<P1, P2, P3, R>
