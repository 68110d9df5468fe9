package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.utils.review.AppealReviewDialogFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over AppealReviewDialogFragment.
 */
public abstract class AppealReviewDialogFragmentBase extends i.a.a.a_2<AppealReviewDialogFragment> {
}
