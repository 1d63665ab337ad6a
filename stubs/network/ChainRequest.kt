// Stand-in for OkHttp's Request under its renamed name (network.ChainRequest): wraps the real request.
// Minified members kept as the Kotlin interceptors call them: s() = newBuilder, Builder.c = headers
// builder whose a(name, value) adds a header, Builder.a() = build.
package network

import okhttp.HttpUrl

class ChainRequest(@JvmField val raw: okhttp3.Request) {
    @JvmField
    val url: HttpUrl = HttpUrl(raw.url)

    fun s(): Builder = Builder(raw.newBuilder())

    class Builder(private val builder: okhttp3.Request.Builder) {
        @JvmField
        val c: Headers = Headers(builder)

        fun a(): ChainRequest = ChainRequest(builder.build())
    }

    class Headers(private val builder: okhttp3.Request.Builder) {
        fun a(name: String, value: String): Headers {
            builder.addHeader(name, value)
            return this
        }
    }
}
