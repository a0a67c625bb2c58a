package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A comment as the server sends it.
 */
public class Comment {
    @SerializedName("author_name")
    private String authorName;
    private Post.Text content;

    public String getAuthorName() {
        return authorName;
    }

    public Post.Text getContent() {
        return content;
    }
}
