// Stand-in: w9.a_2, k_2, n_2 and o_2 are the minified names of Kotlin's Function0..Function3 (the
// built-in kotlin.FunctionN types, which are kotlin.jvm.functions.FunctionN on the JVM), as
// Kotlin callers name them (Java callers are pointed at kotlin.jvm.functions.FunctionN).
package w9

typealias a_2<R> = Function0<R>
typealias k_2<P1, R> = Function1<P1, R>
typealias n_2<P1, P2, R> = Function2<P1, P2, R>
typealias o_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
