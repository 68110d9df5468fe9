/*
 * Injector builder typed to the industry search result fragment. It adds nothing to the base
 * builder.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinIndustrySearchResultFragment;

public abstract class IndustrySearchResultSubcomponent extends
    dagger.android.AndroidInjector.Builder<YFinIndustrySearchResultFragment> {
}
