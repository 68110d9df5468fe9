/*
 * Passes a tap on a message image to the adapter's image callback. It sends the ImageView and
 * Bitmap captured when the listener was made, and ignores the view passed to onClick.
 */
package app.listener;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import jp.co.weltalin.android.finance.adapter.StockDetailBbsAdapter;

/**
 * 画像クリックリスナー
 */
public final class ImageClickListener implements View.OnClickListener {
    public final StockDetailBbsAdapter adapter;
    public final ImageView imageView;
    public final Bitmap bitmap;

    public ImageClickListener(
            final StockDetailBbsAdapter adapter,
            final ImageView imageView,
            final Bitmap bitmap
    ) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(final View view) {
        final ImageView imageViewMedia = imageView;
        adapter.onClickItemImage.invoke(imageViewMedia, bitmap);
    }
}
