package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.utils.review.AppealReviewDialogFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over AppealReviewDialogFragment.
 */
public abstract class AppealReviewDialogFragmentBase extends dagger.android.AndroidInjector.Builder<AppealReviewDialogFragment> {
}
