/*
 * Abstract AndroidInjector.Builder for NewsDetailFragment, declaring no members of its own.
 */
package app.presentation.di.factory;

import app.news.detail.view.NewsDetailFragment;

public abstract class InjectionSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<NewsDetailFragment> {
}
