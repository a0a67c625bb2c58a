// A small stand-in for the app's WordPress-style posts/comments REST server,
// meant for tests and local runs. It is not the real server.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class ApiServer {
    static class Post {
        int id;
        String date, title, content;
        int[] categories;
    }

    static class Comment {
        int id, post;
        String authorName, content;
    }

    static class BadRequest extends Exception {
        final String code;

        BadRequest(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final List<Post> posts;
    private final List<Comment> comments = new ArrayList<>();
    private int nextCommentId = 1;

    private ApiServer(List<Post> posts) {
        this.posts = posts;
    }

    public static HttpServer start(int port, String seedFile) throws IOException {
        Post[] seed;
        try (Reader in = Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, Post[].class);
        }
        List<Post> sorted = new ArrayList<>(Arrays.asList(seed));
        sorted.sort(Comparator.comparing((Post p) -> p.date).thenComparingInt(p -> p.id).reversed());
        ApiServer api = new ApiServer(sorted);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", api::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Serving on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        try {
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            if (method.equals("GET") && path.equals("/wp-json/wp/v2/posts")) {
                send(ex, 200, listPosts(query));
            } else if (method.equals("GET") && path.equals("/wp-json/wp/v2/comments")) {
                send(ex, 200, listComments(query));
            } else if (method.equals("POST") && path.equals("/wp-json/wp/v2/comments")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                send(ex, 201, addComment(parseForm(body)));
            } else {
                send(ex, 404, error("rest_no_route", "No route was found matching the URL and request method."));
            }
        } catch (BadRequest e) {
            send(ex, 400, error(e.code, e.getMessage()));
        }
    }

    /**
     * Each post is returned with only id, title.rendered and content.rendered, and search checks
     * only the title and content; WordPress returns many more fields and also searches the
     * excerpt.
     */
    private JsonArray listPosts(Map<String, String> q) throws BadRequest {
        Set<Integer> cats = q.containsKey("categories") ? parseIds(q.get("categories"), "categories") : null;
        Set<Integer> include = q.containsKey("include") ? parseIds(q.get("include"), "include") : null;
        String search = q.containsKey("search") ? q.get("search").toLowerCase(Locale.ROOT) : null;
        List<Post> found = posts.stream()
                .filter(p -> cats == null || Arrays.stream(p.categories).anyMatch(cats::contains))
                .filter(p -> include == null || include.contains(p.id))
                .filter(p -> search == null || p.title.toLowerCase(Locale.ROOT).contains(search)
                        || p.content.toLowerCase(Locale.ROOT).contains(search))
                .collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (Post p : page(found, q)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.add("title", rendered(p.title));
            o.add("content", rendered(p.content));
            out.add(o);
        }
        return out;
    }

    private JsonArray listComments(Map<String, String> q) throws BadRequest {
        Integer post = q.containsKey("post") ? parseInt(q.get("post"), "post") : null;
        List<Comment> found;
        synchronized (comments) {
            found = comments.stream().filter(c -> post == null || c.post == post).collect(Collectors.toList());
        }
        // Newest first, as the WordPress API lists them by default.
        Collections.reverse(found);
        JsonArray out = new JsonArray();
        for (Comment c : page(found, q)) {
            out.add(toJson(c));
        }
        return out;
    }

    private JsonObject addComment(Map<String, String> form) throws BadRequest {
        int postId = parseInt(form.get("post"), "post");
        if (posts.stream().noneMatch(p -> p.id == postId)) {
            throw new BadRequest("rest_comment_invalid_post_id", "Sorry, you are not allowed to create this comment without a post.");
        }
        Comment c = new Comment();
        c.post = postId;
        c.authorName = form.get("author_name");
        c.content = form.get("content");
        synchronized (comments) {
            c.id = nextCommentId++;
            comments.add(c);
        }
        return toJson(c);
    }

    /**
     * Here per_page has no upper limit, whereas WordPress rejects values above 100 with
     * rest_invalid_param, and the X-WP-Total and X-WP-TotalPages headers that WordPress sends are
     * never set.
     */
    private static <T> List<T> page(List<T> all, Map<String, String> q) throws BadRequest {
        int page = q.containsKey("page") ? parseInt(q.get("page"), "page") : 1;
        int perPage = q.containsKey("per_page") ? parseInt(q.get("per_page"), "per_page") : 10;
        int from = (page - 1) * perPage;
        if (page > 1 && from >= all.size()) {
            throw new BadRequest("rest_post_invalid_page_number",
                    "The page number requested is larger than the number of pages available.");
        }
        return all.subList(Math.min(from, all.size()), Math.min(from + perPage, all.size()));
    }

    private static JsonObject toJson(Comment c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("author_name", c.authorName);
        o.add("content", rendered(c.content));
        return o;
    }

    /**
     * The text is returned unchanged, whereas WordPress passes rendered content through its
     * content filters, which add paragraph markup.
     */
    private static JsonElement rendered(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("rendered", text);
        return o;
    }

    private static JsonElement error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static int parseInt(String value, String name) throws BadRequest {
        try {
            int n = Integer.parseInt(value.trim());
            if (n >= 1) {
                return n;
            }
        } catch (NumberFormatException e) {
            // falls through to the error below
        }
        throw new BadRequest("rest_invalid_param", "Invalid parameter(s): " + name);
    }

    private static Set<Integer> parseIds(String value, String name) throws BadRequest {
        Set<Integer> ids = new HashSet<>();
        for (String part : value.split(",")) {
            ids.add(parseInt(part, name));
        }
        return ids;
    }

    /** Parses an x-www-form-urlencoded string; empty values count as absent. */
    private static Map<String, String> parseForm(String raw) throws BadRequest {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                String value = kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                if (!value.isEmpty()) {
                    map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), value);
                }
            } catch (IllegalArgumentException e) {
                throw new BadRequest("rest_invalid_param", "Badly encoded parameter: " + kv[0]);
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
