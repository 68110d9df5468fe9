package app.usecase.news.headline;

import jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadlines;
import jp.co.weltalin.android.finance.domain.usecase.news.headline.GetNewsHeadlines;

import k.b.a.d.g_2;

/**
 * Stateless, so one shared instance suffices. It passes the headlines entity unchanged into the
 * use case response.
 */
public final class NewsHeadlinesMapper
  implements g_2
{
  public static final NewsHeadlinesMapper INSTANCE;
  
  static
  {
    NewsHeadlinesMapper mapper = new NewsHeadlinesMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object a(Object input)
  {
    NewsHeadlines headlines = (NewsHeadlines)input;
    return new GetNewsHeadlines.Response(headlines);
  }
}
