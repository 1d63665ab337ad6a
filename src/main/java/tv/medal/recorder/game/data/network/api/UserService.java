/*
 * Looks up one user by id. Retrofit URL-encodes the id into the path, and the Response wrapper
 * exposes the status code.
 */
package tv.medal.recorder.game.data.network.api;

import retrofit.Response;

import http.GET;
import http.Path;

import kotlin.coroutines.Continuation;

import tv.medal.recorder.game.models.network.user.UserNetworkModel;

public interface UserService {
    @GET("/users/{userId}")
    Object getUser(@Path("userId") String userId, Continuation<? super Response<UserNetworkModel>> continuation);
}
