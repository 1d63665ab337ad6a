// Stand-in for OkHttp's Interceptor under the renamed names the code uses (app.http.RequestInterceptor in
// the DI graph, P9.v_2 in Kotlin). The real work is done by okhttp3: HttpClient adapts each one.
package app.http;

import network.ChainRequest;

public interface RequestInterceptor {
    okhttp.Response intercept(Chain chain);

    /** The chain an interceptor is handed (P9.u_2 in Kotlin); internal.RealInterceptorChain is the one built. */
    interface Chain {
        okhttp.Response proceed(ChainRequest request);
    }
}
