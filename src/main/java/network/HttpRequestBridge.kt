/*
 * Suspending HTTP GET that can send an etag and may return null.
 */
package network

interface HttpRequestBridge {
    suspend fun get(url: String, etag: String? = null): HttpResponse?
}
