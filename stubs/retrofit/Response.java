// Stand-in for Retrofit's Response under its renamed name (retrofit.Response): wraps the real
// retrofit2.Response that app.retrofit.RetrofitClient builds, so non-2xx replies can be read.
package retrofit;

public final class Response<T> {
    public final retrofit2.Response<T> raw;

    public Response(retrofit2.Response<T> raw) {
        this.raw = raw;
    }

    public boolean isSuccessful() {
        return raw.isSuccessful();
    }

    public int code() {
        return raw.code();
    }

    public T body() {
        return raw.body();
    }

    public okhttp3.ResponseBody errorBody() {
        return raw.errorBody();
    }
}
