/*
 * Callback PostAdapter calls with the adapter position of a tapped post row.
 */
package unnamed;

public interface PostClickListener {
    void onItemClick(int position);
}
