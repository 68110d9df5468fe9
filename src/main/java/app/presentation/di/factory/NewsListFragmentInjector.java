package app.presentation.di.factory;

import app.news.list.pager.NewsListFragment;

/**
 * Declares no members; only its type argument ties it to NewsListFragment.
 */
public abstract class NewsListFragmentInjector extends i.a.a.a_2<NewsListFragment> {
}
