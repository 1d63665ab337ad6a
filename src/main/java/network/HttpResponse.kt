/*
 * Holds a status, body and optional error, where 200, 201, 202 and 304 count as success.
 */
package network

class HttpResponse(val statusCode: Int, val payload: String, val throwable: Throwable? = null) {
    val isSuccess get() = statusCode == 200 || statusCode == 202 || statusCode == 304 || statusCode == 201
}
