package app.model;

import java.io.Serializable;

/**
 * One comment of a message board thread, as FeedParser reads it from the comment feed.
 */
public class Comment2 implements Serializable {
    public String commentId;
    public String parentComment;
    public String title;
    public String subject;
    public String messageId;
    public String body;
    public String user;
    public String dispName;
    public String displayName;
    public String icon;
    public String defaultIcon;
    public String media;
    public String postDate;
    public String unit;
    public int good;
    public int bad;
    public int feel;
}
