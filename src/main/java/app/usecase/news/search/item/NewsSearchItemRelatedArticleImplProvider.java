package app.usecase.news.search.item;

import jp.co.weltalin.android.finance.domain.repository.news.search.item.NewsSearchItemRelatedArticleRepository;
import jp.co.weltalin.android.finance.domain.usecase.news.search.item.GetNewsSearchItemRelatedArticleImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;

/**
 * Builds a new GetNewsSearchItemRelatedArticleImpl on every get() call, and nothing is cached
 * here.
 */
public final class NewsSearchItemRelatedArticleImplProvider
  implements Factory
{
  public final l.a.a<NewsSearchItemRelatedArticleRepository> repositoryProvider;
  public final l.a.a<ExecutionThreads> threadsProvider;
  
  public NewsSearchItemRelatedArticleImplProvider(l.a.a<NewsSearchItemRelatedArticleRepository> repositoryProvider, l.a.a<ExecutionThreads> threadsProvider)
  {
    this.repositoryProvider = repositoryProvider;
    this.threadsProvider = threadsProvider;
  }
  
  @Override
  public Object get()
  {
    l.a.a<NewsSearchItemRelatedArticleRepository> repositoryProvider = this.repositoryProvider;
    l.a.a<ExecutionThreads> threadsProvider = this.threadsProvider;
    // Both providers are queried again on each call. The use case receives whatever repository and
    // threads they return at that moment.
    return new GetNewsSearchItemRelatedArticleImpl(repositoryProvider.get(), threadsProvider.get());
  }
}
