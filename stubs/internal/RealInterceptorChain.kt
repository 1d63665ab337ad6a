// Stand-in for OkHttp's RealInterceptorChain under its renamed names (internal.RealInterceptorChain in
// Java, U9.f_2 in Kotlin, where request is read as e and proceed called as b): passes on to the real chain.
package internal

import app.http.RequestInterceptor
import network.ChainRequest
import okhttp.Response
import okhttp3.Interceptor

class RealInterceptorChain(private val chain: Interceptor.Chain) : RequestInterceptor.Chain {
    @JvmField
    val request: ChainRequest = ChainRequest(chain.request())

    @JvmField
    val e: ChainRequest = request

    override fun proceed(request: ChainRequest): Response = Response(chain.proceed(request.raw))

    fun b(request: ChainRequest): Response = proceed(request)
}
