// Stand-in for two renamed library helpers merged under one name: Dagger's Preconditions.checkNotNull and
// the Retrofit builder the DI graph calls as createRetrofit (base URL, OkHttp client, Gson converter),
// which builds a real retrofit2.Retrofit. A request to host localhost is pointed, when it is sent, at the port
// the in-process stand-in API server (stubs.server.ApiServer) listens on, since that port is chosen at run time.
package app.common;

import android.content.Context;

import com.google.gson.Gson;

import app.http.HttpClient;
import app.retrofit.RetrofitClient;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.ApiServer;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static RetrofitClient createRetrofit(String baseUrl, Context context, HttpClient client, Gson gson) {
        OkHttpClient okHttp = client.okHttp.newBuilder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url();
            int port = ApiServer.runningPort();
            if ("localhost".equals(url.host()) && port > 0) {
                url = url.newBuilder().port(port).build();
            }
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        return new RetrofitClient(new Retrofit.Builder()
                .baseUrl(HttpUrl.get(baseUrl))
                .client(okHttp)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build());
    }
}
