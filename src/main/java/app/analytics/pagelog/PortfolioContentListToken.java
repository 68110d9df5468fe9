/*
 * Gson type token that keeps the generic type ArrayList<YFinGetPortfolioContentData>, which a
 * plain class literal loses through erasure.
 */
package app.analytics.pagelog;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;

public class PortfolioContentListToken extends TypeToken<ArrayList<YFinGetPortfolioContentData>> {
}
