package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.sbi.preview.MultiPreviewDialogFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over MultiPreviewDialogFragment.
 */
public abstract class MultiPreviewDialogFragmentBase extends i.a.a.a_2<MultiPreviewDialogFragment> {
}
