/*
 * Tracks tab changes in the news pager for its parent NewsListFragment. Each real switch becomes a
 * click log, and every selection becomes a page view.
 */
package app.ui.model;

import androidx.viewpager.widget.ViewPager;

import app.analytics.pagelog.PageLogHelper;
import jp.co.weltalin.android.finance.R;

public class NewsPageChangeListener implements ViewPager.OnPageChangeListener {
    public final NewsListFragment fragment;
    public int position;

    public NewsPageChangeListener(NewsListFragment fragment) {
        this.fragment = fragment;
        position = 0;
    }

    @Override
    public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
        // Holds the last page reported while scrolling; the click log takes its origin tab name from
        // currentPage, not from this value.
        position = pos;
    }

    @Override
    public void onPageSelected(int pos) {
        // Skips everything, including the page view, once the fragment has no activity.
        if (fragment.getActivity() == null) return;
        // Only an actual change of tab is logged; reselecting currentPage still sends the page
        // view below.
        if (fragment.currentPage != pos) {
            String tabName = null;

            // map the selected tab title to its click-log element
            CharSequence title = fragment.pagerAdapter.getPageTitle(pos);
            // An unmatched title leaves tabName null, and sendClickLog then drops the log.
            if (title == null) {
                tabName = null;
            } else if (title.toString().equals(fragment.getString(R.string.market_condition))) {
                tabName = "-marketConditionsButton-android";
            } else if (title.toString().equals(fragment.getString(R.string.tab_japan_stocks))) {
                tabName = "-japaneseStocksButton-android";
            } else if (title.toString().equals(fragment.getString(R.string.tab_foreign_stocks))) {
                tabName = "-foreignStocksButton-android";
            } else if (title.toString().equals(fragment.getString(R.string.tab_business))) {
                tabName = "-economicButton-android";
            } else if (title.toString().equals(fragment.getString(R.string.tab_fx))) {
                tabName = "-FXButton-android";
            } else if (title.toString().equals(fragment.getString(R.string.tab_column))) {
                tabName = "-columnButton-android";
            }
            // Order matters: the origin tab is read from currentPage before it is updated. Moving
            // from tab 0 to tab 4 sends element -FXButton-android with the market tab's analytics
            // name, then sets currentPage to 4.
            fragment.sendClickLog(tabName, fragment.getTabLogName(fragment.currentPage));
            fragment.currentPage = pos;
        }
        // Sent for each selection, changed or not, with the pager child's class name and the new
        // position.
        PageLogHelper.sendPageView(fragment.getActivity().getApplicationContext(), app.news.list.pager.NewsListFragment.class.getName(),
                pos, -1);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
