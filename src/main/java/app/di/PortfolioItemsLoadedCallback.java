/*
 * Kotlin one-argument callback that receives loaded PortfolioData and updates the portfolio widget
 * configure activity: items are appended to its adapter, and its layout view is toggled depending
 * on whether any item arrived.
 */
package app.di;

import java.util.Objects;

import app.model.PortfolioData;

import jp.co.weltalin.android.finance.YFinPortfolioWidgetConfigureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PortfolioItemsLoadedCallback implements Function1 {
    public final YFinPortfolioWidgetConfigureActivity activity;

    public PortfolioItemsLoadedCallback(YFinPortfolioWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        YFinPortfolioWidgetConfigureActivity yFinPortfolioWidgetConfigureActivity = this.activity;
        PortfolioData portfolioData = (PortfolioData) obj;
        Objects.requireNonNull(yFinPortfolioWidgetConfigureActivity);
        // With at least one item the layout is set to GONE (8) and items go to the adapter; with
        // an empty list it is set to VISIBLE (0) and the adapter is left untouched.
        if (portfolioData.items.size() > 0) {
            yFinPortfolioWidgetConfigureActivity.layout.setVisibility(8);
            yFinPortfolioWidgetConfigureActivity.adapter.addAll(portfolioData.items);
        } else {
            yFinPortfolioWidgetConfigureActivity.layout.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
