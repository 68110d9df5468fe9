package jp.co.weltalin.android.finance;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.di.StockNewsWidgetRemoteViewsFactory;

/**
 * Hands each bind a new StockNewsWidgetRemoteViewsFactory built from the application context and the
 * binding intent.
 */
public class YFinNewsIndividualRemoteViewsService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new StockNewsWidgetRemoteViewsFactory(getApplicationContext(), intent);
    }
}
