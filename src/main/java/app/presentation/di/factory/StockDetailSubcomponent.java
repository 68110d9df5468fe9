package app.presentation.di.factory;

import app.news.detail.NewsDetailScreen;

/**
 * Bound to NewsDetailScreen. Declares no members of its own.
 */
public abstract class StockDetailSubcomponent extends dagger.android.AndroidInjector.Builder<NewsDetailScreen> {
}
