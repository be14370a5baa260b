package app.util;

import android.content.Context;

import com.ixsara.flyermaker.postermaker.model.bg_model.SearchPhoto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Remote template backgrounds of the Create tab: a photo search (search/photos) at a full or
 * base-relative URL, filtered by orientation and colour, one page at a time.
 */
public interface TemplateApi {

    @GET
    Call<SearchPhoto> getTemplates(@Url String url, @Query("orientation") String orientation,
                                   @Query("color") String color, @Query("page") int page);

    static TemplateApi create(Context context) {
        // Each call builds a new service proxy from PosterLoader's shared Retrofit.
        return PosterLoader.retrofit().create(TemplateApi.class);
    }
}
