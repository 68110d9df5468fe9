/*
 * Kotlin two-argument callback that opens a zoom dialog for a tapped image. Given the thumbnail
 * ImageView and its Bitmap, it builds the dialog, sets the fragment's container view as the zoom
 * target and shows the dialog on the activity's support fragment manager.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.bbs.post.ZoomImageDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartImageCallback implements Function2 {
    public final StockDetailBbsFragment fragment;

    public ChartImageCallback(StockDetailBbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StockDetailBbsFragment ths = this.fragment;
        ImageView thumbnailView = (ImageView) p1;
        Bitmap bitmap = (Bitmap) p2;
        FragmentActivity activity2 = ths.getActivity();
        // A detached fragment has no fragment manager to show on, so nothing is shown and Unit is
        // still returned.
        if (activity2 == null) {

        } else {
            Bundle bundle = new Bundle();
            ZoomImageDialogFragment dialogFragment =
                    ZoomImageDialogFragment.newInstance(bundle);

            dialogFragment.thumbnailView = thumbnailView;
            dialogFragment.targetView = ths.binding.container;
            dialogFragment.bitmap = bitmap;
            dialogFragment.show(activity2.getSupportFragmentManager(), null);
        }
        return Unit.INSTANCE;
    }
}
