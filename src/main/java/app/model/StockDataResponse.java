package app.model;

/**
 * The signed-in user's message board profile, as FeedParser reads it.
 */
public class StockDataResponse {
    public String uid;
    public String id;
    public String userId;
    public String uname;
    public String displayName;
    public String iconUrl;
    public String imagePath;
    public String defaultIcon;
    public String defaultImageUrl;
    /**
     * "3" when the user is muted.
     */
    public String status;
}
