package unnamed;

/**
 * A post category; the home screen keeps an empty list of them for its pager adapter.
 */
public class Category {
}
