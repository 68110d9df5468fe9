/*
 * Supplies the widget's collection views by returning a new PortfolioWidgetRemoteViewsFactory
 * built from the application context and the binding intent.
 */
package jp.co.weltalin.android.finance;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.di.PortfolioWidgetRemoteViewsFactory;

public class YFinNewsPortfolioWidgetRemoteViewsService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(final Intent intent) {
        return new PortfolioWidgetRemoteViewsFactory(getApplicationContext(), intent);
    }
}
