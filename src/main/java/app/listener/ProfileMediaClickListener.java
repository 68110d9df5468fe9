/*
 * Opens the image of one profile row when its media view is clicked. It hands the bitmap and that
 * row's imageViewMedia to the adapter's profile listener through showImage.
 */
package app.listener;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.adapter.YFinProfileAdapter;
import jp.co.weltalin.android.finance.listener.YFinProfileListener;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMediaClickListener implements View.OnClickListener {
    public final Bitmap bitmap;
    public final YFinProfileAdapter adapter;
    public final View rootView;
    @Override
    public final void onClick(View v) {
        Bitmap bitmap = this.bitmap;
        YFinProfileAdapter adapter = this.adapter;
        View rootView = this.rootView;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(rootView, "$this_with");
        // The bitmap is the only field not null-checked above, so null is allowed; in that case
        // the click does nothing.
        if (bitmap != null) {
            YFinProfileListener listener = adapter.getProfileListener();
            // The view is looked up inside the captured rootView at click time, so the ImageView
            // passed is the one in this row.
            ImageView imageViewMedia = rootView.findViewById(R.id.imageViewMedia);
            Intrinsics.checkNotNullExpressionValue(imageViewMedia, "imageViewMedia");
            listener.showImage(bitmap, imageViewMedia);
        }
    }
    /**
     * src may be null, while adapter and rootView must be non-null by the time a click arrives.
     */
    public ProfileMediaClickListener(Bitmap src, YFinProfileAdapter adapter, View rootView) {
        this.bitmap = src;
        this.adapter = adapter;
        this.rootView = rootView;
    }
}
