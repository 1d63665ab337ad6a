// Stand-in for OkHttp's Response under its renamed name (okhttp.Response, P9.I_2): wraps the real one.
package okhttp

class Response(@JvmField val raw: okhttp3.Response) {
    @JvmField
    val code: Int = raw.code
}
