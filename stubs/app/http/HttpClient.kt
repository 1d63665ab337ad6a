// Stand-in for OkHttpClient under its renamed name: builds a real okhttp3.OkHttpClient and runs each
// renamed RequestInterceptor as a real application interceptor, in the order they were added.
package app.http

import internal.RealInterceptorChain
import okhttp3.OkHttpClient

class HttpClient(builder: HttpClientBuilder) {
    @JvmField
    val okHttp: OkHttpClient = OkHttpClient.Builder().apply {
        for (interceptor in builder.interceptors.toList()) {
            addInterceptor { chain -> interceptor.intercept(RealInterceptorChain(chain)).raw }
        }
    }.build()
}
