/*
 * Total count plus a list of ranking item data entries that starts empty.
 */
package app.model;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.data.YFinStockRankingItemData;

public class Ranking {
    public int total = 0;
    public ArrayList<YFinStockRankingItemData> items = new ArrayList<>();
}
