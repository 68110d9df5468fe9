package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.webview.AggregationWebViewFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over AggregationWebViewFragment.
 */
public abstract class AggregationWebViewFragmentBase extends i.a.a.a_2<AggregationWebViewFragment> {
}
