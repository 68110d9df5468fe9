/*
 * Feeds rows to an app widget's news list. Articles saved for the widget id are loaded in the
 * constructor and again on each onDataSetChanged, and getViewAt turns one article into a row:
 * headline, time and source, paid and unread markers, an optional thumbnail and a click fill-in
 * intent. Thumbnails are fetched on the thread that calls getViewAt and kept in a cache keyed by
 * URL, shared by all rows.
 */
package app.di;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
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
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory;
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticle;

/**
 * ニュースウィジェットのデータをフィードするクラス
 *
 */
public class NewsWidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    public final Context context;

    /**
     * Keyed by thumbnail URL, so an image fetched for one row is reused by later getViewAt calls
     * for the same URL; 50 is the capacity argument.
     */
    public final BitmapLruCache thumbnailCache = new BitmapLruCache(50);
    public int appWidgetId;

    public List<NewsArticle> articles = new ArrayList<>();
    /**
     * Category of the first article loaded in the constructor, put on every row's click intent; it
     * stays empty when there is no first article then, and onDataSetChanged never changes it.
     */
    public String categoryId = "";

    public NewsWidgetRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;

        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

        if (appWidgetId >= 0) {
            // ウィジェットに表示するニュース記事を取得する
            articles = SettingsStore.loadGeneralNewsArticles(context, appWidgetId);
            // Only the first article decides the category, so a null list, an empty list or a null
            // first entry leaves categoryId empty.
            if (articles != null && !articles.isEmpty() && articles.get(0) != null) {
                categoryId = articles.get(0).getCategoryId();
                NewsCategory.Companion.findByCategoryId(categoryId);
            }

        }
    }

    @Override
    public void onCreate() {}

    /**
     * The widget host calls this when the data is marked changed; only the article list is
     * reloaded here, categoryId keeps its constructor value.
     */
    @Override
    public void onDataSetChanged() {
        // ウィジェットに表示するニュース記事を取得する
        articles = SettingsStore.loadGeneralNewsArticles(context, appWidgetId);
    }

    @Override
    public void onDestroy() {
        articles.clear();
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        final RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.news_widget_row);
        // A position at or past the end of the list, for example after a reload shortened it, gets
        // a blank row instead of an index exception.
        if (articles.size() <= position) {
            return row;
        }

        // データに基づいてビューを設定する
        NewsArticle article = articles.get(position);
        row.setTextViewText(R.id.news_widget_item_text, article.getHeadline());
        // Month and day without padding, then 24-hour time, so 7 March at 09:05 gives "3/7 09:05",
        // followed by a space and the media name.
        String time =
            new SimpleDateFormat("M/d HH:mm", Locale.JAPAN).format(article.getCreateTime());
        row.setTextViewText(R.id.news_widget_item_time,
                time + " " + article.getMediaName());

        // 有料会員限定の記事か？
        if (article.isPaidArticle()) {
            row.setViewVisibility(R.id.news_widget_item_icon, View.VISIBLE);
        } else {
            row.setViewVisibility(R.id.news_widget_item_icon, View.GONE);
        }


        // 既読か未読か
        if (article.isAlreadyRead()) {
            // 記事が既読の場合
            row.setViewVisibility(R.id.news_widget_item_read, View.GONE);
        } else {
            row.setViewVisibility(R.id.news_widget_item_read, View.VISIBLE);
        }

        // 50件目の項目には「もっと見る」を表示する
        if (position == 49) {
            row.setViewVisibility(R.id.news_widget_item_more, View.VISIBLE);

            // This intent goes only on image_area of the 50th row and has no content_id, unlike
            // the row-wide intent set at the end, which adds the article id and launch flags.
            final Intent fillIntent = new Intent();
            fillIntent.putExtra("fragment_type", "news");
            fillIntent.putExtra("news_category", categoryId);
            row.setOnClickFillInIntent(R.id.image_area, fillIntent);
        } else {
            row.setViewVisibility(R.id.news_widget_item_more, View.GONE);
        }

        // サムネイルの画像
        Bitmap bitmap = null;
        // 画像がない場合はスルー
        String thumbnailUrl = article.getThumbnailUrl();
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            // A cached bitmap for this URL skips the network fetch; only a cache miss downloads.
            bitmap = (Bitmap) thumbnailCache.get(thumbnailUrl);
            if (bitmap == null) {
                try {
                    // The download runs synchronously on the calling thread; try-with-resources
                    // closes the stream even if decoding throws.
                    URL wURL = new URL(thumbnailUrl);
                    try (InputStream in = (InputStream) wURL.getContent()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    thumbnailCache.put(thumbnailUrl, bitmap);
                } catch (Exception | OutOfMemoryError e) {
                    // 取得できない場合はサムネイルを表示しない
                }
            }
        }

        // Bitmap is null when the URL was empty, the download or decoding failed, or an Exception
        // or OutOfMemoryError was caught; the image view then collapses to GONE.
        if (bitmap != null) {
            row.setViewVisibility(R.id.news_widget_item_image, View.VISIBLE);
            row.setImageViewBitmap(R.id.news_widget_item_image, bitmap);
        } else {
            row.setViewVisibility(R.id.news_widget_item_image, View.GONE);
        }


        // フィルインインテントで項目から取得したコンテンツ ID を追加する
        // これはアダプターに設定された PendingIntent テンプレートと組み合わせて使用します
        final Intent fillInIntent = new Intent();

        fillInIntent.putExtra("fragment_type", "news");

        // ニュースの記事ID
        fillInIntent.putExtra("content_id", article.getContentId());
        // カテゴリID
        fillInIntent.putExtra("news_category",
                categoryId);

        // タップ計測用のイベント
        fillInIntent.putExtra("ult_event",
                "widget_cat_news_onTap");
        fillInIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        row.setOnClickFillInIntent(R.id.news_widget_item_layout, fillInIntent);

        return row;

    }

    /**
     * ロード中ビューを応答する
     *
     * @return The RemoteViews representing the loading view.
     */

    @Override
    public RemoteViews getLoadingView() {
        return new RemoteViews(context.getPackageName(), R.layout.news_widget_row_loading);
    }

    /**
     * ビューの種類の数を返します。
     *
     * @return The number of types of Views that will be returned by this factory.
     * このファクトリから返されるView のタイプの数を返します
     */

    @Override
    public int getViewTypeCount() {
        // Every row, including the 50th with its more link and the blank out-of-range row, uses
        // news_widget_row, so one type is enough.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id; with hasStableIds true, the host treats the row at a given
        // position as the same item after a reload.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
