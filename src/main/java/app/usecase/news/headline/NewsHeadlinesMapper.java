/*
 * A stateless RxJava function that wraps a NewsHeadlines value in the headlines use-case response.
 */
package app.usecase.news.headline;

import jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadlines;
import jp.co.weltalin.android.finance.domain.usecase.news.headline.GetNewsHeadlines;

import io.reactivex.rxjava3.functions.Function;

public final class NewsHeadlinesMapper
  implements Function
{
  public static final NewsHeadlinesMapper INSTANCE;
  
  static
  {
    NewsHeadlinesMapper mapper = new NewsHeadlinesMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object apply(Object input)
  {
    // Input of any other type fails here with ClassCastException.
    NewsHeadlines headlines = (NewsHeadlines)input;
    return new GetNewsHeadlines.Response(headlines);
  }
}
