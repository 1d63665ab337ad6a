// Stand-in for OkHttp's HttpUrl under its renamed name: the full URL as a string, over the real one.
package okhttp

class HttpUrl(@JvmField val raw: okhttp3.HttpUrl) {
    @JvmField
    val url: String = raw.toString()

    override fun toString(): String = url
}
