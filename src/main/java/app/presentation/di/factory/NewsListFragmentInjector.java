/*
 * Empty dagger-android injector builder whose only content is its type argument, NewsListFragment.
 */
package app.presentation.di.factory;

import app.news.list.pager.NewsListFragment;

public abstract class NewsListFragmentInjector extends dagger.android.AndroidInjector.Builder<NewsListFragment> {
}
