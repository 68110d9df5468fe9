/*
 * A Dagger factory that creates the headline-fetching use case from a headline repository and an
 * execution-thread holder, each taken from the provider passed to the constructor.
 */
package app.usecase.news.headline;

import jp.co.weltalin.android.finance.domain.repository.news.headline.NewsHeadlineRepository;
import jp.co.weltalin.android.finance.domain.usecase.news.headline.GetNewsHeadlinesImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;

public final class NewsHeadlinesImplProvider
  implements Factory
{
  public final javax.inject.Provider<NewsHeadlineRepository> repositoryProvider;
  public final javax.inject.Provider<ExecutionThreads> threadsProvider;
  
  public NewsHeadlinesImplProvider(javax.inject.Provider<NewsHeadlineRepository> repositoryProvider, javax.inject.Provider<ExecutionThreads> threadsProvider)
  {
    this.repositoryProvider = repositoryProvider;
    this.threadsProvider = threadsProvider;
  }
  
  @Override
  public Object get()
  {
    javax.inject.Provider<NewsHeadlineRepository> repositoryProvider = this.repositoryProvider;
    javax.inject.Provider<ExecutionThreads> threadsProvider = this.threadsProvider;
    // Each call builds a new use case and calls both providers' get again, so whether the
    // dependencies are shared is up to those providers.
    return new GetNewsHeadlinesImpl(repositoryProvider.get(), threadsProvider.get());
  }
}
