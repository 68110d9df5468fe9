/*
 * A stateless RxJava function that turns a repository search response into the article search
 * use-case response.
 */
package app.usecase.news.search.article;

import jp.co.weltalin.android.finance.domain.repository.news.search.Response;
import jp.co.weltalin.android.finance.domain.usecase.news.search.article.GetNewsSearchArticle;

import io.reactivex.rxjava3.functions.Function;

public final class NewsSearchArticleMapper
  implements Function
{
  public static final NewsSearchArticleMapper INSTANCE;
  
  static
  {
    NewsSearchArticleMapper mapper = new NewsSearchArticleMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object apply(Object input)
  {
    Response response = (Response)input;
    // The article list and the hasNext flag are copied across unchanged.
    return new GetNewsSearchArticle.Response(response.getNewsArticles(), response.getHasNext());
  }
}
