package app.model;

/**
 * One thread found by a message board search, as FeedParser reads it.
 */
public class CategoryEntry {
    public String category;
    public String categoryId;
    public String oldCategory;
    public String oldCategoryId;
    public String thread;
    public String threadId;
    public String title;
    public String threadTitle;
    public String information;
    public int totalPost;
    public String update;
    public String updateDate;
}
