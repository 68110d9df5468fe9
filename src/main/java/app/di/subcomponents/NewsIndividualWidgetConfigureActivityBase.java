package app.di.subcomponents;

import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetConfigureActivity;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over this activity type.
 */
public abstract class NewsIndividualWidgetConfigureActivityBase extends dagger.android.AndroidInjector.Builder<YFinNewsIndividualWidgetConfigureActivity> {
}
