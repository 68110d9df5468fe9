/*
 * Maps a news detail response to a source that combines the response with related items found from
 * its article. The data store first converts the article into paragraphs, which feed a
 * NewsDetailRelatedItemsAction. The response and that action are each wrapped, and Pair::new joins
 * their results. NewsDetailStocksMapper later reads such a pair, treating its first value as the
 * response and its second as a list of codes.
 */
package app.news.detail;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.datasource.news.detail.NewsDetailDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.news.detail.NewsDetailRelatedItemsInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.news.detail.Paragraphs;
import jp.co.weltalin.android.finance.model.NewsDetail;
import jp.co.weltalin.android.finance.model.NewsDetailResponse;

import k.b.a.b.i_2;
import io.reactivex.rxjava3.functions.Function;
import k.b.a.e.e.c.k_2;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import news.detail.NewsDetailRelatedItemsAction;

public final class NewsDetailMapper implements Function<Object, i_2<?>> {
    public final NewsDetailDataStore dataStore;

    public NewsDetailMapper(NewsDetailDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override // Function
    public final i_2<?> apply(Object obj) {
        NewsDetailDataStore dataStore = this.dataStore;
        NewsDetailResponse it = (NewsDetailResponse) obj;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        NewsDetail article = it.getArticle();
        Intrinsics.checkNotNullExpressionValue(article, "it.article");
        Paragraphs paragraphs = dataStore.toParagraphs(article);
        k_2 responseSingle = new k_2(it);
        // Throws ClassCastException if the data store's related-items infrastructure is another
        // implementation, or NullPointerException if it is null, before any source is built.
        Objects.requireNonNull((NewsDetailRelatedItemsInfrastructureImpl) dataStore.getNewsDetailRelatedItemsInfrastructure());
        Intrinsics.checkNotNullParameter(paragraphs, "paragraphs");
        NewsDetailRelatedItemsAction action = new NewsDetailRelatedItemsAction(paragraphs);
        k.b.a.e.e.c.b relatedItemsSingle = new k.b.a.e.e.c.b(action);
        Intrinsics.checkNotNullExpressionValue(relatedItemsSingle, "create { emitter ->\n    …er.onComplete()\n        }");
        // The response is given first and the related items second, matching how
        // NewsDetailStocksMapper reads the Pair.
        return i_2.u(responseSingle, relatedItemsSingle, Pair::new);
    }
}
