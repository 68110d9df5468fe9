/*
 * Empty dagger-android injector builder; it declares nothing beyond its type argument
 * SettingsStockPushDetailFragment.
 */
package app.presentation.di.factory;

import app.bbs.post.SettingsStockPushDetailFragment;

public abstract class SettingsStockPushDetailFragmentInjector extends dagger.android.AndroidInjector.Builder<SettingsStockPushDetailFragment> {
}
