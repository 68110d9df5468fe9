/*
 * Handles a tap on a news article in NewsListFragment's list, which hands it to the adapter as its
 * first callback. When the fragment can supply a title and a timer, it first sends a tap click log
 * for the tapped row. It then replaces the list with the article's detail screen.
 */
package app.news.list.pager;

import app.news.detail.NewsDetailScreen;
import jp.co.weltalin.android.finance.data.NewsListNewsArticleViewData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleClickHandler implements Function2 {
   public final NewsListFragment fragment;

   @Override
   public final Object invoke(Object item, Object position) {
      NewsListFragment fragment = this.fragment;
      NewsListNewsArticleViewData article = (NewsListNewsArticleViewData)item;
      Integer index = (Integer)position;
      // The label uses the position plus one, so the row at index 2 gives "-news3List-android".
      String label = String.format("-news%sList-android", index + 1);
      // Logging is skipped before onViewCreated has created the timer, or when getTitle finds no
      // title for the category, but navigation below still happens.
      if(fragment.clickLogTimer != null && fragment.getTitle() != null && label != null) {
         ClickLog clickLog = new ClickLog(fragment.getTitle(), label, ClickLog.Category.NEWS, ClickLog.Action.TAP.INSTANCE, Integer.valueOf(fragment.clickLogTimer.elapsedMillis()), null);
         fragment.sendClickLog.sendClickLog(new SendClickLog.Request(clickLog), new IUseCase.DelegateSubscriber<>());
      }

      // The detail screen gets the article's content id and the category looked up from the
      // article's category id.
      fragment.replaceFragment(NewsDetailScreen.newInstance(article.getContentId(), NewsCategory.Companion.findByCategoryId(article.getCategoryId())), false);
      // Unit is returned because the Kotlin function type needs a value.
      return Unit.INSTANCE;
   }

   public ArticleClickHandler(NewsListFragment fragment) {
      this.fragment = fragment;
   }
}
