/*
 * A Dagger factory that creates the article search use case, wiring in a search repository and an
 * execution-thread holder taken from the two providers passed to the constructor.
 */
package app.usecase.news.search.article;

import jp.co.weltalin.android.finance.domain.repository.news.search.article.NewsSearchArticleRepository;
import jp.co.weltalin.android.finance.domain.usecase.news.search.article.GetNewsSearchArticleImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;

public final class NewsSearchArticleImplProvider
  implements Factory
{
  public final javax.inject.Provider<NewsSearchArticleRepository> repositoryProvider;
  public final javax.inject.Provider<ExecutionThreads> threadsProvider;
  
  public NewsSearchArticleImplProvider(javax.inject.Provider<NewsSearchArticleRepository> repositoryProvider, javax.inject.Provider<ExecutionThreads> threadsProvider)
  {
    this.repositoryProvider = repositoryProvider;
    this.threadsProvider = threadsProvider;
  }
  
  @Override
  public Object get()
  {
    javax.inject.Provider<NewsSearchArticleRepository> repositoryProvider = this.repositoryProvider;
    javax.inject.Provider<ExecutionThreads> threadsProvider = this.threadsProvider;
    // Each call makes a new use case and fetches both dependencies again, so whether one instance
    // is shared depends on the providers.
    return new GetNewsSearchArticleImpl(repositoryProvider.get(), threadsProvider.get());
  }
}
