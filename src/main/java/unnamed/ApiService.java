/*
 * Retrofit interface whose paths resolve against ApiClient's base URL. Each map entry becomes a
 * query parameter for the GET calls, or a form field for the POST.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The server's WordPress-style REST API.
 */
public interface ApiService {
    @GET("wp-json/wp/v2/posts")
    Call<List<Post>> getPosts(@QueryMap Map<String, String> params);

    @GET("wp-json/wp/v2/comments")
    Call<List<Comment>> getComments(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wp-json/wp/v2/comments")
    Call<Comment> postComment(@FieldMap Map<String, String> params);
}
