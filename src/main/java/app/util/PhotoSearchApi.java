/*
 * Retrofit service for photo search. Two methods send the same search/photos GET with client_id,
 * orientation, query and per_page parameters, one returning a Call and one suspending. A third
 * method fetches any given URL for paging.
 */
package app.util;

import com.ixsara.flyermaker.postermaker.model.bg_model.SearchPhoto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;
import kotlin.coroutines.Continuation;

public interface PhotoSearchApi {
    @GET("search/photos")
    Call<SearchPhoto> searchPhotos(
            @Query("client_id") String clientId,
            @Query("orientation") String orientation,
            @Query("query") String query,
            @Query("per_page") int perPage
    );
    // Coroutine version
    @GET("search/photos")
    Object searchPhotosSuspend(
            @Query("client_id") String clientId,
            @Query("orientation") String orientation,
            @Query("query") String query,
            @Query("per_page") int perPage,
            Continuation continuation
    );
    @GET
    Call<Object> getPhotosByUrl(@Url String nextPageUrl);
}
