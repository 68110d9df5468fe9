package app.usecase.news.search.article;

import jp.co.weltalin.android.finance.domain.repository.news.search.article.NewsSearchArticleRepository;
import jp.co.weltalin.android.finance.domain.usecase.news.search.article.GetNewsSearchArticleImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;

/**
 * Builds a new GetNewsSearchArticleImpl on every get() call, and nothing is cached here.
 */
public final class NewsSearchArticleImplProvider
  implements Factory
{
  public final l.a.a<NewsSearchArticleRepository> repositoryProvider;
  public final l.a.a<ExecutionThreads> threadsProvider;
  
  public NewsSearchArticleImplProvider(l.a.a<NewsSearchArticleRepository> repositoryProvider, l.a.a<ExecutionThreads> threadsProvider)
  {
    this.repositoryProvider = repositoryProvider;
    this.threadsProvider = threadsProvider;
  }
  
  @Override
  public Object get()
  {
    l.a.a<NewsSearchArticleRepository> repositoryProvider = this.repositoryProvider;
    l.a.a<ExecutionThreads> threadsProvider = this.threadsProvider;
    // Both providers are queried again on each call. The use case receives whatever repository and
    // threads they return then.
    return new GetNewsSearchArticleImpl(repositoryProvider.get(), threadsProvider.get());
  }
}
