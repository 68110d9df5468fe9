/*
 * Empty dagger-android injector builder whose only content is its type argument,
 * BbsCommentDetailFragment.
 */
package app.presentation.di.factory;

import app.ui.listeners.BbsCommentDetailFragment;

public abstract class BbsCommentDetailFragmentInjector extends dagger.android.AndroidInjector.Builder<BbsCommentDetailFragment> {
}
