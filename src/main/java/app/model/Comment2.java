package app.model;

import java.io.Serializable;

/**
 * One comment of a message board thread, as FeedParser reads it from the comment feed. As a
 * Comment it also carries a stock code and whether that stock is watched.
 */
public class Comment2 extends Comment implements Serializable {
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
    // true while the comment's author is ignored; its row then offers to reset the ignore
    public boolean A;
}
