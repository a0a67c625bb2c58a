/*
 * Immutable pair of a post id and its title. PostDetailActivity creates one when a post is
 * favourited, and FavouritesAdapter shows its title.
 */
package unnamed;

/**
 * A post kept in the favourites.
 */
public class FavouriteItem {
    private final int postId;
    private final String title;

    public FavouriteItem(int postId, String title) {
        this.postId = postId;
        this.title = title;
    }

    public int getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }
}
