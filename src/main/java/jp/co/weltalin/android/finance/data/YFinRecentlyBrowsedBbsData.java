/*
 * A serializable record of the recently browsed board for one stock: its stock code, a message
 * count and an int timestamp. Like the thread record, it carries a list of its own type, so one
 * instance can hold the whole history. Its accessors read and write fields directly.
 */
package jp.co.weltalin.android.finance.data;

import java.io.Serializable;
import java.util.ArrayList;

public class YFinRecentlyBrowsedBbsData implements Serializable {
    private String mStockCode = "";
    private int mMessageCount = 0;
    private int mTimeStamp = 0;
    private ArrayList<YFinRecentlyBrowsedBbsData> mList = new ArrayList<YFinRecentlyBrowsedBbsData>();

    /**
     * @return mList
     */
    public ArrayList<YFinRecentlyBrowsedBbsData> getList() {
        return mList;
    }

    /**
     * Keeps the given list reference without copying, and accepts null.
     */
    public void setList(ArrayList<YFinRecentlyBrowsedBbsData> list) {
        mList = list;
    }

    public int getMessageCount() {
        return mMessageCount;
    }

    public void setMessageCount(int messageCount) {
        mMessageCount = messageCount;
    }

    public int getTimeStamp() {
        return mTimeStamp;
    }

    public void setTimeStamp(int time) {
        mTimeStamp = time;
    }

    /** 銘柄コードの getter
     * @return String
     */
    public String getStockCode() { return mStockCode;}

    /** 銘柄コードのsetter
     * @param str ,String
     */
    public void setStockCode(final String str) { mStockCode = str;}
}
