/*
 * Interceptor that records in shared preferences whether the session has expired. It reads the
 * stored flag, lets the request proceed, and then rewrites the flag using the response code and
 * the request URL. This happens on every response that passes through it.
 */
package tv.medal.recorder.game.data.network.interceptor;

import okhttp.HttpUrl;
import app.http.RequestInterceptor;
import okhttp.Response;

import internal.RealInterceptorChain;

import app.settings2.AppSettings;

import network.ChainRequest;

import checks.Intrinsics;

import java.util.List;

public final class AuthExpiredInterceptor implements RequestInterceptor {
    public static final int $stable = 8;
    private final AppSettings preferencesManager;
    /**
     * Full URLs that never raise the flag. The contains check uses exact string equality, so a URL
     * with a query string or a different path does not match.
     */
    private final List<String> urlBlacklist;

    public AuthExpiredInterceptor(AppSettings preferencesManager) {
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        this.preferencesManager = preferencesManager;
        this.urlBlacklist = Intrinsics.listOf(new String[]{"https://social-api.recorder.example/auth-providers",
                "https://api-v2.recorder.example/authentication"});
    }

    @Override // app.http.RequestInterceptor
    public Response intercept(RequestInterceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The flag is read before proceeding, so it holds the state from before this response.
        boolean authExpired = this.preferencesManager.prefs.getBoolean("KEY_AUTH_EXPIRED", false);
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        ChainRequest request = realChain.request;
        String url = ((HttpUrl) request.url).url;
        // The request goes ahead unchanged, and afterwards every response rewrites the flag. For
        // example, if the flag is false and another URL returns 401, true is stored. The next
        // response, whatever its code, then stores false because authExpired is true.
        Response result = realChain.proceed(request);
        // The flag is raised only by a 401 from a non-auth endpoint while it was not already set
        this.preferencesManager.prefs.edit().putBoolean("KEY_AUTH_EXPIRED", result.code == 401 && !authExpired && !this.urlBlacklist.contains(url)).apply();
        return result;
    }
}
