/*
 * Gives the news category widget its RemoteViews items by creating a NewsWidgetRemoteViewsFactory
 * with the application context and the request intent.
 */
package jp.co.weltalin.android.finance;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.di.NewsWidgetRemoteViewsFactory;

public class YFinNewsCategoryRemoteViewsService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new NewsWidgetRemoteViewsFactory(this.getApplicationContext(), intent);
    }
}
