/*
 * Converts a NewsHeadlineResponse from the API model into the NewsHeadlines domain entity. Each
 * article is copied field by field into a domain NewsHeadline, keeping the response's order. The
 * paging block supplies the page number and whether another page follows. The Kotlin null checks
 * throw on any missing field, so one incomplete article fails the whole mapping instead of being
 * skipped. A single stateless INSTANCE is shared by callers such as NewsHeadlineFetcher.
 */
package app.news.headline;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadline;
import jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadlinePageInfo;
import jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadlines;
import jp.co.weltalin.android.finance.model.NewsHeadlineResponse;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NewsHeadlineResponseMapper implements Function {
    public static final NewsHeadlineResponseMapper INSTANCE = new NewsHeadlineResponseMapper();

    @Override // Function
    public final Object apply(Object obj) {
        NewsHeadlineResponse it = (NewsHeadlineResponse) obj;
        Iterable articles = it.getItems().getArticles();
        Intrinsics.checkNotNullExpressionValue(articles, "response.items.articles");
        // The int passed here is only the list's initial capacity; the loop below supplies the
        // contents.
        ArrayList<NewsHeadline> arrayList = new ArrayList<>(m.a.a.d.f.a.y(articles, 10));
        Iterator articleIterator = articles.iterator();
        while (articleIterator.hasNext()) {
            jp.co.weltalin.android.finance.model.NewsHeadline newsHeadline = (jp.co.weltalin.android.finance.model.NewsHeadline) articleIterator.next();
            String mediaName = newsHeadline.getMediaName();
            Intrinsics.checkNotNullExpressionValue(mediaName, "newsHeadline.mediaName");
            String headline = newsHeadline.getHeadline();
            Intrinsics.checkNotNullExpressionValue(headline, "newsHeadline.headline");
            Date createTime = newsHeadline.getCreateTime();
            Intrinsics.checkNotNullExpressionValue(createTime, "newsHeadline.createTime");
            String contentId = newsHeadline.getContentId();
            Intrinsics.checkNotNullExpressionValue(contentId, "newsHeadline.contentId");
            String categoryId = newsHeadline.getCategoryId();
            Intrinsics.checkNotNullExpressionValue(categoryId, "newsHeadline.categoryId");
            arrayList.add(new NewsHeadline(mediaName, headline, createTime, contentId, categoryId));
        }
        Number page = it.getPaging().getPage();
        Intrinsics.checkNotNullExpressionValue(page, "response.paging.page");
        // The page arrives as a Number and is narrowed to int with intValue.
        int pageValue = page.intValue();
        Boolean hasNext = it.getPaging().getHasNext();
        Intrinsics.checkNotNullExpressionValue(hasNext, "response.paging.hasNext");
        // hasNext is unboxed here; the check above throws first if the response omitted it.
        NewsHeadlinePageInfo newsHeadlinePageInfo = new NewsHeadlinePageInfo(pageValue, hasNext.booleanValue());
        return new NewsHeadlines(arrayList, newsHeadlinePageInfo);
    }
}
