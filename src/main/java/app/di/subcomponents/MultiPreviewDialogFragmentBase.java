package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.sbi.preview.MultiPreviewDialogFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over MultiPreviewDialogFragment.
 */
public abstract class MultiPreviewDialogFragmentBase extends dagger.android.AndroidInjector.Builder<MultiPreviewDialogFragment> {
}
