/*
 * Supplies the portfolio widget's collection views through a PortfolioWidgetFactory built from the
 * application context and the incoming intent.
 */
package jp.co.weltalin.android.finance;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.di.PortfolioWidgetFactory;

public class YFinPortfolioWidgetRemoteViewsService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new PortfolioWidgetFactory(this.getApplicationContext(), intent);
    }
}
