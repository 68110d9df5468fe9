package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.top.PromoDialogFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over PromoDialogFragment.
 */
public abstract class PromoDialogFragmentBase extends i.a.a.a_2<PromoDialogFragment> {
}
