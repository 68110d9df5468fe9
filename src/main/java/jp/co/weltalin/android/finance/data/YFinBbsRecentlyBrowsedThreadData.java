/*
 * A serializable record of one browsed board thread: its message count, an int timestamp, name,
 * thread and category ids, and an image URL suffix. The list field holds instances of the same
 * type, so one object can also carry a whole collection of threads. Each getter and setter reads
 * or writes its field directly, with no checks. Strings start empty and numbers start at zero.
 */
package jp.co.weltalin.android.finance.data;

import java.io.Serializable;
import java.util.ArrayList;

public class YFinBbsRecentlyBrowsedThreadData implements Serializable {
    private int messageCount = 0;
    private int timestamp = 0;
    private String threadName = "";
    private String threadId = "";
    private String categoryId = "";
    private String threadImageUrlSuffix = "";
    /**
     * setList keeps the reference it is given, so the caller's list and this object share one
     * list, and passing null makes getList return null.
     */
    private ArrayList<YFinBbsRecentlyBrowsedThreadData> mList = new ArrayList<YFinBbsRecentlyBrowsedThreadData>();

    /**
     * @return mList
     */
    public ArrayList<YFinBbsRecentlyBrowsedThreadData> getList() {
        return mList;
    }

    public void setList(ArrayList<YFinBbsRecentlyBrowsedThreadData> list) {
        mList = list;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getTimeStamp() {
        return timestamp;
    }

    public void setTimeStamp(int time) {
        timestamp = time;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getThreadImageUrlSuffix() {
        return threadImageUrlSuffix;
    }

    public void setThreadImageUrlSuffix(String threadImageUrlSuffix) {
        this.threadImageUrlSuffix = threadImageUrlSuffix;
    }
}
