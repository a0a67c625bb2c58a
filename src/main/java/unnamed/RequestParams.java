/*
 * Builds the query or form maps for the posts and comments endpoints as String-to-String HashMaps,
 * so the key order is not kept. The post builders all start from buildPostParams and then add
 * their own keys.
 */
package unnamed;

import java.util.HashMap;

/**
 * Query and form parameters for the server's posts and comments.
 */
public class RequestParams {
    public static HashMap<String, String> buildPostParams(boolean embed, int perPage) {
        HashMap<String, String> params = new HashMap<>();
        if (embed) {
            params.put("_embed", "true");
        }
        params.put("per_page", String.valueOf(perPage));
        return params;
    }

    public static HashMap<String, String> categoryPostParams(int categoryId, int page) {
        // For example, categoryPostParams(12, 2) yields _embed=true, per_page=10, categories=12
        // and page=2.
        HashMap<String, String> params = buildPostParams(true, 10);
        params.put("categories", String.valueOf(categoryId));
        params.put("page", String.valueOf(page));
        return params;
    }

    public static HashMap<String, String> searchPostParams(String query) {
        HashMap<String, String> params = buildPostParams(true, 20);
        params.put("search", query);
        return params;
    }

    public static HashMap<String, String> postDetailParams(int postId) {
        // A page size of 1 together with include fetches just the one post whose id is given.
        HashMap<String, String> params = buildPostParams(true, 1);
        params.put("include", String.valueOf(postId));
        return params;
    }

    public static HashMap<String, String> commentsParams(int postId, int page) {
        // The comment maps skip buildPostParams, so they carry no _embed or per_page key.
        HashMap<String, String> params = new HashMap<>();
        params.put("post", String.valueOf(postId));
        params.put("page", String.valueOf(page));
        return params;
    }

    public static HashMap<String, String> newCommentParams(int postId, String name, String email, String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("post", String.valueOf(postId));
        params.put("author_name", name);
        params.put("author_email", email);
        params.put("content", content);
        return params;
    }
}
