package app.usecase.news.headline;

import jp.co.weltalin.android.finance.domain.repository.news.headline.NewsHeadlineRepository;
import jp.co.weltalin.android.finance.domain.usecase.news.headline.GetNewsHeadlinesImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;

/**
 * Builds a new GetNewsHeadlinesImpl on every get() call, and nothing is cached here.
 */
public final class NewsHeadlinesImplProvider
  implements Factory
{
  public final l.a.a<NewsHeadlineRepository> repositoryProvider;
  public final l.a.a<ExecutionThreads> threadsProvider;
  
  public NewsHeadlinesImplProvider(l.a.a<NewsHeadlineRepository> repositoryProvider, l.a.a<ExecutionThreads> threadsProvider)
  {
    this.repositoryProvider = repositoryProvider;
    this.threadsProvider = threadsProvider;
  }
  
  @Override
  public Object get()
  {
    l.a.a<NewsHeadlineRepository> repositoryProvider = this.repositoryProvider;
    l.a.a<ExecutionThreads> threadsProvider = this.threadsProvider;
    // Both providers are queried again on each call. The use case receives whatever they return at
    // that moment.
    return new GetNewsHeadlinesImpl(repositoryProvider.get(), threadsProvider.get());
  }
}
