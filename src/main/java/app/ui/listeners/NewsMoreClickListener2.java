/*
 * Handles the "more" link of a news category on the stock detail overview. The captured category
 * is passed to the presenter, and then two click logs are sent: one through sendClickLog and one
 * through the fragment's customLogSender.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;

public final class NewsMoreClickListener2 implements View.OnClickListener {
    public final StockDetailOverviewFragment this$0;
    /**
     * The category is fixed when the listener is built, so showing a different category needs a
     * new listener.
     */
    public final NewsCategory val$newsCategory;

    public NewsMoreClickListener2(StockDetailOverviewFragment stockDetailOverviewFragment, NewsCategory newsCategory) {
        this.this$0 = stockDetailOverviewFragment;
        this.val$newsCategory = newsCategory;
    }

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment fragment = this.this$0;
        NewsCategory newsCategory = this.val$newsCategory;
        fragment.getPresenter().selectNewsCategory(newsCategory);
        fragment.sendClickLog("-newsListLink-android");
        fragment.customLogSender.logClick("", "stocknews", "more", "0");
    }
}
