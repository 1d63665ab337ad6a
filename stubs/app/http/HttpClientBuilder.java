// Stand-in for OkHttpClient.Builder under its renamed name: only the interceptor list the DI graph fills.
package app.http;

import java.util.ArrayList;
import java.util.List;

public final class HttpClientBuilder {
    public final List<RequestInterceptor> interceptors = new ArrayList<>();
}
