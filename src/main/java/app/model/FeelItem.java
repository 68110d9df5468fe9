package app.model;

import java.util.ArrayList;

/**
 * One thread of the message board feed with its sentiment results, as FeedParser reads it.
 */
public class FeelItem {
    public String thread;
    public String threadId;
    public String threadName;
    public String name;
    public String media;
    public String imageUrlSuffix;
    public String summary;
    public String subtitle;
    public String note;
    public String user;
    public String dispName;
    public String sourceName;
    public String icon;
    public String postDate;
    public String date;
    public String time;
    public String updateDate;
    public String updateTime;
    public String good;
    public String bad;
    public String count;
    public String total;
    public int reputation;
    public int allTotalPost;
    public int messageCount;
    public int hideMode;
    public ArrayList<Balance2> feelResults;
}
