package unnamed;

/**
 * One cell of the subject grid: the subject's name, how many topics it has and its cover.
 */
public class SubjectItem {
    private final String name;
    private final int topicCount;
    private final int cover;

    public SubjectItem(String name, int topicCount, int cover) {
        this.name = name;
        this.topicCount = topicCount;
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public int getCover() {
        return cover;
    }
}
