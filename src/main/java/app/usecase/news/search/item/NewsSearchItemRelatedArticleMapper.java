/*
 * A stateless RxJava function that turns a search response carrying a total size into the
 * item-related article use-case response.
 */
package app.usecase.news.search.item;

import jp.co.weltalin.android.finance.domain.repository.news.search.ResponseWithTotalSize;
import jp.co.weltalin.android.finance.domain.usecase.news.search.item.GetNewsSearchItemRelatedArticle;

import io.reactivex.rxjava3.functions.Function;

public final class NewsSearchItemRelatedArticleMapper
  implements Function
{
  public static final NewsSearchItemRelatedArticleMapper INSTANCE;
  
  static
  {
    NewsSearchItemRelatedArticleMapper mapper = new NewsSearchItemRelatedArticleMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object apply(Object input)
  {
    ResponseWithTotalSize response = (ResponseWithTotalSize)input;
    // The article list, hasNext flag and total size are passed through unchanged and in this
    // order.
    return new GetNewsSearchItemRelatedArticle.Response(response.getNewsArticles(), response.getHasNext(), response.getTotalSize());
  }
}
