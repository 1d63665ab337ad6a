/*
 * Retrofit contract for account operations. Each method is a suspend call, shown by its trailing
 * Continuation, that POSTs its request object as the body through the configured converter. Each
 * result is wrapped in Response, so callers read the HTTP status and error body themselves instead
 * of getting an exception on a non-2xx reply.
 */
package tv.medal.recorder.game.data.network.api;

import retrofit.Response;

import http.Body;
import http.POST;

import kotlin.coroutines.Continuation;

import tv.medal.recorder.game.models.network.api.request.request.AuthRequest;
import tv.medal.recorder.game.models.network.api.request.request.ConnectionRequest;
import tv.medal.recorder.game.models.network.api.request.request.RegisterRequest;
import tv.medal.recorder.game.models.network.api.response.signup.SimplifiedSignupResponse;
import tv.medal.recorder.game.models.network.authentication.AuthConnection;
import tv.medal.recorder.game.models.network.authentication.Authentication;
import tv.medal.recorder.game.models.network.password.PasswordStrength;
import tv.medal.recorder.game.models.network.password.PasswordStrengthRequest;

public interface AuthService {
    @POST("/authentication")
    Object authenticate(@Body AuthRequest authRequest, Continuation<? super Response<Authentication>> continuation);

    /**
     * Sends a ConnectionRequest to /connections and returns the resulting AuthConnection.
     */
    @POST("/connections")
    Object connect(@Body ConnectionRequest connectionRequest, Continuation<? super Response<AuthConnection>> continuation);

    @POST("/users")
    Object registerUser(@Body RegisterRequest registerRequest, Continuation<? super Response<SimplifiedSignupResponse>> continuation);

    /**
     * Although its name begins with get, this method POSTs the candidate password in the body and
     * returns a PasswordStrength rating.
     */
    @POST("/authentication/password")
    Object getPasswordStrength(@Body PasswordStrengthRequest passwordStrengthRequest, Continuation<? super Response<PasswordStrength>> continuation);
}
