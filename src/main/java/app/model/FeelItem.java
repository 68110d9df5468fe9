package app.model;

import java.util.ArrayList;

/**
 * One thread of the message board feed with its sentiment results, as FeedParser reads it: the
 * thread's id, name, image, last update and post count, its evaluation mode (hideMode) and its
 * first comment (body, poster's id, name and icon, date, good and bad votes).
 */
public class FeelItem {
    public String threadId;
    public String threadName;
    public String imageUrlSuffix;
    public String subtitle;
    public String note;
    public String sourceName;
    public String date;
    public String time;
    public String updateTime;
    public String count;
    public String total;
    public int messageCount;
    public int hideMode;
    public ArrayList<Balance2> feelResults;
}
