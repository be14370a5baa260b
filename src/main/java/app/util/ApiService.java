package app.util;

import com.ixsara.flyermaker.postermaker.model.AddClass;
import com.ixsara.flyermaker.postermaker.model.FontFromServerRes;
import com.ixsara.flyermaker.postermaker.model.Poster;
import com.ixsara.flyermaker.postermaker.model.ThemFromServer;
import com.ixsara.flyermaker.postermaker.model.fetured_bg.FeaturedBg;
import com.ixsara.flyermaker.postermaker.model.home_data.HomeDataRes;
import com.ixsara.flyermaker.postermaker.model.layout.MyLayout;
import com.ixsara.flyermaker.postermaker.model.pattern_model.MyPattern;
import com.ixsara.flyermaker.postermaker.model.shape_model.MyShape;
import com.ixsara.flyermaker.postermaker.model.sticker_model.StickerModelItem;

import java.util.ArrayList;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The content server's endpoints, relative to AppConfig.apiBaseUrl. Every POST takes a JSON body
 * made from a JSONObject (AppFlags.toRequestBody); paged lists answer an empty list past the end.
 */
public interface ApiService {

    /**
     * config and home take no paging fields.
     */
    @POST("config")
    Call<AddClass> getConfig(@Body RequestBody body);

    /**
     * Paged calls below return an empty list past the last page, so paging stops at the first
     * empty answer.
     */
    @POST("home")
    Call<HomeDataRes> getHome(@Body RequestBody body);

    /** Body: category_key, page. */
    @POST("posters")
    Call<ArrayList<Poster>> getCategoryPosters(@Body RequestBody body);

    /** Body: query, page. */
    @POST("search")
    Call<ArrayList<Poster>> search(@Body RequestBody body);

    /** Body: type ("FREE_FONT", "PAID_FONT" or empty for all), page. */
    @POST("fonts")
    Call<FontFromServerRes> getFonts(@Body RequestBody body);

    /** Body: component ("Sticker", "Emoji", "TextArt" or "textTheme"); answers the tabs. */
    @POST("resources")
    Call<ArrayList<StickerModelItem>> getResourceTabs(@Body RequestBody body);

    /** Body: component, sticker_key, page; answers image paths. */
    @POST("stickers")
    Call<ArrayList<String>> getStickers(@Body RequestBody body);

    /** Body: sticker_key, page; answers the text themes of a "textTheme" tab. */
    @POST("themes")
    Call<ArrayList<ThemFromServer>> getThemes(@Body RequestBody body);

    /** Body: page. */
    @POST("shapes")
    Call<ArrayList<MyShape>> fetchShapes(@Body RequestBody body);

    /** Body: page. */
    @POST("patterns")
    Call<ArrayList<MyPattern>> fetchPatterns(@Body RequestBody body);

    @POST("featured")
    Call<ArrayList<FeaturedBg>> getFeatured(@Body RequestBody body);

    /** A poster's template, by its Poster.getJsonUrl(). */
    @GET
    Call<MyLayout> getTemplate(@Url String url);
}
