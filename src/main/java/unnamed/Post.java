package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A post as the server sends it.
 */
public class Post {
    private int id;
    private Text title;
    private Text content;

    public int getId() {
        return id;
    }

    public Text getTitle() {
        return title;
    }

    public Text getContent() {
        return content;
    }

    /**
     * A rendered (HTML) text field: {"rendered": "..."}.
     */
    public static class Text {
        @SerializedName("rendered")
        private String text;

        public String getText() {
            return text;
        }
    }
}
