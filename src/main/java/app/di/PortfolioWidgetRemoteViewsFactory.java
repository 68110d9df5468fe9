/*
 * Supplies rows for a portfolio news app widget list. The constructor reads the widget id from the
 * intent (0 if absent) and loads that widget's stored articles through SettingsStore;
 * onDataSetChanged reloads them when the host asks for fresh data, and getCount and getViewAt read
 * that list. Each row shows headline, date and source, unread and paid markers, an optional
 * thumbnail fetched over the network and kept in a BitmapLruCache, and a fill-in intent carrying
 * the article ids for a tap.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import finance.cache.BitmapLruCache;
import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticle;

public class PortfolioWidgetRemoteViewsFactory
    implements RemoteViewsService.RemoteViewsFactory
{
    public List<NewsArticle> articles;
    public Context context;
    public BitmapLruCache thumbnailCache;
    public int widgetId;

    public PortfolioWidgetRemoteViewsFactory(Context context, Intent intent)
    {
        // The cache lives as long as this factory, so a thumbnail can be reused across getViewAt
        // calls and data refreshes instead of fetched again.
        thumbnailCache = new BitmapLruCache(50);
        this.context = context;
        widgetId = intent.getIntExtra("appWidgetId", 0);
        articles = SettingsStore.loadPortfolioNewsArticles(this.context, widgetId);
    }

    @Override
    public int getCount()
    {
        return articles.size();
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are plain positions, and hasStableIds returning true tells the host an id keeps
        // naming the same row.
        return position;
    }

    @Override
    public RemoteViews getLoadingView()
    {
        return new RemoteViews(context.getPackageName(), 0x7f0c021c);
    }

    @Override
    public RemoteViews getViewAt(int position)
    {
        RemoteViews remoteviews = new RemoteViews(context.getPackageName(), 0x7f0c021b);
        // A position at or past the list size gets the bare row layout instead of an
        // IndexOutOfBoundsException.
        if (articles.size() <= position)
        {
            return remoteviews;
        }
        NewsArticle article = articles.get(position);
        remoteviews.setTextViewText(0x7f090974, article.getHeadline());
        // An article created on 3 March at 09:05 from media "X" shows "3/3 09:05 X"; Locale.JAPAN
        // fixes the formatting locale.
        remoteviews.setTextViewText(0x7f090877, (new SimpleDateFormat("M/d HH:mm", Locale.JAPAN)).format(article.getCreateTime()) + " " + article.getMediaName());
        if (article.isAlreadyRead())
        {
            remoteviews.setViewVisibility(0x7f090360, 8);
        } else
        {
            remoteviews.setViewVisibility(0x7f090360, 0);
        }
        if (article.isPaidArticle())
        {
            remoteviews.setViewVisibility(0x7f090bac, 0);
        } else
        {
            remoteviews.setViewVisibility(0x7f090bac, 8);
        }
        String thumbnailUrl = article.getThumbnailUrl();
        Bitmap bitmap;
        if (TextUtils.isEmpty(thumbnailUrl))
        {
            bitmap = null;
        } else
        {
            bitmap = (Bitmap)thumbnailCache.get(thumbnailUrl);
            if (bitmap == null)
            {
                // A thumbnail that cannot be loaded is simply not shown
                try
                {
                    // The fetch and decode run synchronously inside getViewAt; OutOfMemoryError is
                    // an Error, not an Exception, so it has its own catch below.
                    InputStream inputstream = (InputStream)(new URL(thumbnailUrl)).getContent();
                    try
                    {
                        bitmap = BitmapFactory.decodeStream(inputstream);
                    }
                    finally
                    {
                        inputstream.close();
                    }
                    thumbnailCache.put(thumbnailUrl, bitmap);
                }
                catch (Exception exception) { }
                catch (OutOfMemoryError outofmemoryerror) { }
            }
        }
        // No URL, a failed fetch or an undecodable stream all arrive here with a null bitmap and
        // hide the image view (8).
        if (bitmap != null)
        {
            remoteviews.setViewVisibility(0x7f090369, 0);
            remoteviews.setImageViewBitmap(0x7f090369, bitmap);
        } else
        {
            remoteviews.setViewVisibility(0x7f090369, 8);
        }
        Intent intent = new Intent();
        intent.putExtra("content_id", article.getContentId());
        intent.putExtra("news_category", article.getCategoryId());
        intent.putExtra("ult_event", "widget_pf_news_onTap");
        intent.setFlags(0x4008000);
        // These extras merge into the pending intent template set on the collection view, so a tap
        // carries this article's content id and category.
        remoteviews.setOnClickFillInIntent(0x7f090669, intent);
        return remoteviews;
    }

    @Override
    public int getViewTypeCount()
    {
        return 1;
    }

    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    @Override
    public void onCreate()
    {
    }

    @Override
    public void onDataSetChanged()
    {
        // Replacing the list reference lets later getCount and getViewAt calls see the reloaded
        // articles.
        articles = SettingsStore.loadPortfolioNewsArticles(context, widgetId);
    }

    @Override
    public void onDestroy()
    {
        articles.clear();
    }
}
