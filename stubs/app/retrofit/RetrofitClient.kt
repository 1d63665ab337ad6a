// Stand-in for Retrofit under its renamed name (app.retrofit.RetrofitClient). The services carry renamed
// annotations (http.GET/POST/Body/Path, fa.f_2/t_2) that real Retrofit does not read, so create() reads
// them itself and hands the rest to a real retrofit2.Retrofit: its base URL, its OkHttp call factory and
// its Gson converters. Suspend methods (Java ones ending in a Continuation, or Kotlin suspend funs)
// suspend on the OkHttp call; a retrofit.Response<T> result keeps non-2xx replies, any other result type
// throws retrofit2.HttpException on them.
package app.retrofit

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit.Response as ServiceResponse
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RetrofitClient(@JvmField val retrofit: Retrofit) {

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T =
        Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            when {
                method.declaringClass == Any::class.java -> when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> "${service.name} proxy"
                }
                else -> call(method, args ?: emptyArray())
            }
        } as T

    private fun call(method: Method, args: Array<Any?>): Any? {
        val types = method.genericParameterTypes
        val suspending = types.isNotEmpty() &&
            Continuation::class.java.isAssignableFrom(rawType(types.last()))
        val request = buildRequest(method, args, if (suspending) types.size - 1 else types.size)
        if (!suspending) {
            return convert(retrofit.callFactory().newCall(request).execute(), method.genericReturnType)
        }
        val resultType = (types.last() as ParameterizedType).actualTypeArguments[0].let {
            if (it is WildcardType) it.lowerBounds[0] else it
        }
        @Suppress("UNCHECKED_CAST")
        val continuation = args.last() as Continuation<Any?>
        val block: suspend () -> Any? = { convert(retrofit.callFactory().newCall(request).await(), resultType) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun buildRequest(method: Method, args: Array<Any?>, count: Int): Request {
        val get = method.getAnnotation(http.GET::class.java)
        val post = method.getAnnotation(http.POST::class.java)
        val path = get?.value ?: post?.value
            ?: throw IllegalArgumentException("No HTTP method annotation on ${method.name}")
        val pathValues = mutableMapOf<String, String>()
        val query = mutableListOf<Pair<String, String>>()
        var body: RequestBody? = null
        val annotations = method.parameterAnnotations
        for (i in 0 until count) {
            for (annotation in annotations[i]) {
                when (annotation) {
                    is http.Path -> pathValues["{${annotation.value}}"] =
                        requireNotNull(args[i]) { "Path ${annotation.value} is null" }.toString()
                    is fa.t_2 -> args[i]?.let { query += annotation.value to it.toString() }
                    is http.Body -> body = retrofit.requestBodyConverter<Any?>(
                        method.genericParameterTypes[i], annotations[i], method.annotations,
                    ).convert(args[i])
                }
            }
        }
        // A path starting with "/" replaces the base URL's path, as in Retrofit.
        val url = retrofit.baseUrl().newBuilder().apply {
            if (path.startsWith("/")) encodedPath("/") else removePathSegment(retrofit.baseUrl().pathSize - 1)
            path.split('/').filter { it.isNotEmpty() }.forEach { segment ->
                pathValues[segment]?.let { addPathSegment(it) } ?: addEncodedPathSegment(segment)
            }
            query.forEach { (name, value) -> addQueryParameter(name, value) }
        }.build()
        return Request.Builder().url(url).method(if (post != null) "POST" else "GET", body).build()
    }

    private fun convert(response: okhttp3.Response, type: Type): Any? {
        val wrapped = rawType(type) == ServiceResponse::class.java
        val bodyType = if (wrapped) (type as ParameterizedType).actualTypeArguments[0] else type
        response.use {
            if (!response.isSuccessful) {
                val errorBody = response.body!!.let { ResponseBody.create(it.contentType(), it.bytes()) }
                val error = retrofit2.Response.error<Any?>(errorBody, response)
                if (wrapped) return ServiceResponse(error)
                throw HttpException(error)
            }
            val value = retrofit.responseBodyConverter<Any?>(bodyType, emptyArray()).convert(response.body!!)
            return if (wrapped) ServiceResponse(retrofit2.Response.success(value, response)) else value
        }
    }

    private fun rawType(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is WildcardType -> rawType(type.upperBounds[0])
        else -> Any::class.java
    }

    private suspend fun Call.await(): okhttp3.Response = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : Callback {
            override fun onResponse(call: Call, response: okhttp3.Response) = continuation.resume(response)
            override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
        })
    }
}
