/*
 * Kotlin callback that fills the portfolio configure screen with loaded portfolio items, showing
 * the activity's layout view only when there are none.
 */
package app.di;

import app.model.PortfolioData;
import jp.co.weltalin.android.finance.YFinNewsPortfolioWidgetConfigureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PortfolioResultHandler
    implements Function1
{

    public PortfolioResultHandler(YFinNewsPortfolioWidgetConfigureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result)
    {
        PortfolioData portfoliodata = (PortfolioData)result;
        YFinNewsPortfolioWidgetConfigureActivity configureActivity = activity;
        // Items reach the adapter only when the list is non-empty, so an empty result leaves the
        // adapter untouched and makes layout visible instead.
        if (portfoliodata.items.size() <= 0)
        {
            configureActivity.layout.setVisibility(0);
        } else
        {
            configureActivity.layout.setVisibility(8);
            configureActivity.adapter.addAll(portfoliodata.items);
        }
        return Unit.INSTANCE;
    }

    public final YFinNewsPortfolioWidgetConfigureActivity activity;
}
