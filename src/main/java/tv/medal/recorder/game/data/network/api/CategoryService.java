/*
 * Suspend GET of /categories that returns the parsed list directly, so a non-2xx reply is thrown
 * rather than returned.
 */
package tv.medal.recorder.game.data.network.api;

import http.GET;

import java.util.List;

import kotlin.coroutines.Continuation;

import tv.medal.recorder.game.models.data.db.category.Category;

public interface CategoryService {
    @GET("/categories")
    Object getCategories(Continuation<? super List<Category>> continuation);
}
