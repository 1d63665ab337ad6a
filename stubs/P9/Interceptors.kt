// Stand-in names: the minified OkHttp interceptor types as the Kotlin interceptors import them.
package P9

typealias v_2 = app.http.RequestInterceptor
typealias u_2 = app.http.RequestInterceptor.Chain
typealias I_2 = okhttp.Response
