/*
 * Serializable wrapper around a list of portfolio item data entries that starts empty.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;

public class PortfolioData implements Serializable {
    public ArrayList<YFinGetPortfolioItemData> items = new ArrayList<>();
}
