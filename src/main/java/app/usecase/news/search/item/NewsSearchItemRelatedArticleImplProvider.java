/*
 * A Dagger factory that creates the item-related article search use case, taking its repository
 * and execution-thread holder from the two providers passed to the constructor.
 */
package app.usecase.news.search.item;

import jp.co.weltalin.android.finance.domain.repository.news.search.item.NewsSearchItemRelatedArticleRepository;
import jp.co.weltalin.android.finance.domain.usecase.news.search.item.GetNewsSearchItemRelatedArticleImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;

public final class NewsSearchItemRelatedArticleImplProvider
  implements Factory
{
  public final javax.inject.Provider<NewsSearchItemRelatedArticleRepository> repositoryProvider;
  public final javax.inject.Provider<ExecutionThreads> threadsProvider;
  
  public NewsSearchItemRelatedArticleImplProvider(javax.inject.Provider<NewsSearchItemRelatedArticleRepository> repositoryProvider, javax.inject.Provider<ExecutionThreads> threadsProvider)
  {
    this.repositoryProvider = repositoryProvider;
    this.threadsProvider = threadsProvider;
  }
  
  @Override
  public Object get()
  {
    javax.inject.Provider<NewsSearchItemRelatedArticleRepository> repositoryProvider = this.repositoryProvider;
    javax.inject.Provider<ExecutionThreads> threadsProvider = this.threadsProvider;
    // Every call creates a new use case and asks both providers for values again, so whether an
    // instance is reused depends on those providers and not on this class.
    return new GetNewsSearchItemRelatedArticleImpl(repositoryProvider.get(), threadsProvider.get());
  }
}
