package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.webview.AggregationWebViewFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over AggregationWebViewFragment.
 */
public abstract class AggregationWebViewFragmentBase extends dagger.android.AndroidInjector.Builder<AggregationWebViewFragment> {
}
