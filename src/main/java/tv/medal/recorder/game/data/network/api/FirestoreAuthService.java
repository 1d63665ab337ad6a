/*
 * A single Retrofit suspend call that posts a FirestoreAuthRequest to /http/authenticate. Wrapping
 * the result in Response leaves status checks to the caller.
 */
package tv.medal.recorder.game.data.network.api;

import retrofit.Response;

import http.Body;
import http.POST;

import kotlin.coroutines.Continuation;

import tv.medal.recorder.game.models.network.api.request.request.FirestoreAuthRequest;
import tv.medal.recorder.game.models.network.authentication.FirestoreAuthentication;

public interface FirestoreAuthService {
    @POST("/http/authenticate")
    Object authenticate(@Body FirestoreAuthRequest firestoreAuthRequest, Continuation<? super Response<FirestoreAuthentication>> continuation);
}
