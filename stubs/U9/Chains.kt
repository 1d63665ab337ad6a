// Stand-in name: OkHttp's minified RealInterceptorChain as the Kotlin interceptors import it.
package U9

typealias f_2 = internal.RealInterceptorChain
