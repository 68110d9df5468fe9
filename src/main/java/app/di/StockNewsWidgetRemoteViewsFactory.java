/*
 * Supplies rows for the stock news app widget list, loading quote news articles through
 * SettingsStore. The list starts empty and is filled only for a non-negative widget id, so
 * getCount reports 0 for a negative id until a refresh. getViewAt renders each article with an
 * HTML-parsed headline, date and source, paid and unread markers, a cached network thumbnail, and
 * a tap fill-in intent that names the news fragment and the article.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import finance.cache.BitmapLruCache;
import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticle;

public class StockNewsWidgetRemoteViewsFactory
    implements RemoteViewsService.RemoteViewsFactory
{
    public List<NewsArticle> articles;
    public Context context;
    public BitmapLruCache thumbnailCache;
    public int widgetId;

    public StockNewsWidgetRemoteViewsFactory(Context context, Intent intent)
    {
        articles = new ArrayList();
        thumbnailCache = new BitmapLruCache(50);
        this.context = context;
        widgetId = intent.getIntExtra("appWidgetId", 0);
        // The missing-extra default of 0 passes this check; only a negative id keeps the empty
        // list, which onDataSetChanged later replaces without checking the id.
        if (widgetId >= 0)
        {
            articles = SettingsStore.loadQuoteNewsArticles(this.context, widgetId);
        }
    }

    @Override
    public int getCount()
    {
        return articles.size();
    }

    @Override
    public long getItemId(int position)
    {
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
        // Every row starts from the same layout, matching getViewTypeCount of 1; an out-of-range
        // position returns it empty.
        RemoteViews remoteviews = new RemoteViews(context.getPackageName(), 0x7f0c021b);
        if (articles.size() <= position)
        {
            return remoteviews;
        }
        NewsArticle article = articles.get(position);
        remoteviews.setTextViewText(0x7f090974, YFinTopActivity.Utils.parseHtml(article.getHeadline()));
        // "M/d HH:mm" turns 9 December 14:30 into "12/9 14:30", followed by a space and the media
        // name.
        remoteviews.setTextViewText(0x7f090877, (new SimpleDateFormat("M/d HH:mm", Locale.JAPAN)).format(article.getCreateTime()) + " " + article.getMediaName());
        if (article.isPaidArticle())
        {
            remoteviews.setViewVisibility(0x7f090bac, 0);
        } else
        {
            remoteviews.setViewVisibility(0x7f090bac, 8);
        }
        if (article.isAlreadyRead())
        {
            remoteviews.setViewVisibility(0x7f090360, 8);
        } else
        {
            remoteviews.setViewVisibility(0x7f090360, 0);
        }
        String s = article.getCategoryId();
        String thumbnailUrl = article.getThumbnailUrl();
        Bitmap bitmap;
        if (TextUtils.isEmpty(thumbnailUrl))
        {
            bitmap = null;
        } else
        {
            // A cache hit skips the download; on a miss the stream is fetched and decoded on the
            // calling thread, and try-with-resources closes it even if decoding throws.
            bitmap = (Bitmap)thumbnailCache.get(thumbnailUrl);
            if (bitmap == null)
            {
                // A thumbnail that cannot be loaded is simply not shown
                try
                {
                    try (InputStream stream = (InputStream)(new URL(thumbnailUrl)).getContent())
                    {
                        bitmap = BitmapFactory.decodeStream(stream);
                    }
                    thumbnailCache.put(thumbnailUrl, bitmap);
                }
                catch (Exception exception) { }
                catch (OutOfMemoryError outofmemoryerror) { }
            }
        }
        // No URL, a failed fetch or an undecodable stream all leave bitmap null, which hides the
        // thumbnail view (8).
        if (bitmap != null)
        {
            remoteviews.setViewVisibility(0x7f090369, 0);
            remoteviews.setImageViewBitmap(0x7f090369, bitmap);
        } else
        {
            remoteviews.setViewVisibility(0x7f090369, 8);
        }
        Intent intent = new Intent();
        // These extras merge into the collection's pending intent template on tap; fragment_type
        // "news" is added here alongside the article's content id and category.
        intent.putExtra("fragment_type", "news");
        intent.putExtra("content_id", article.getContentId());
        intent.putExtra("news_category", s);
        intent.putExtra("ult_event", "widget_stock_news_onTap");
        intent.setFlags(0x4008000);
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
        // Replacing the reference lets later getCount and getViewAt calls see the reloaded
        // articles.
        articles = SettingsStore.loadQuoteNewsArticles(context, widgetId);
    }

    @Override
    public void onDestroy()
    {
        articles.clear();
    }
}
