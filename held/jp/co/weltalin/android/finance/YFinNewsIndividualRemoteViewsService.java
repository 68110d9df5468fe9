package jp.co.weltalin.android.finance;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.di.NewsWidgetRemoteViewsFactory2;

/**
 * Hands each bind a new NewsWidgetRemoteViewsFactory2 built from the application context and the
 * binding intent.
 */
public class YFinNewsIndividualRemoteViewsService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new NewsWidgetRemoteViewsFactory2(getApplicationContext(), intent);
    }
}
