/*
 * Empty dagger-android injector builder; its type argument BbsPostFragment is the only thing it
 * declares.
 */
package app.presentation.di.factory;

import app.bbs.post.BbsPostFragment;

public abstract class BbsPostFragmentInjector extends dagger.android.AndroidInjector.Builder<BbsPostFragment> {
}
