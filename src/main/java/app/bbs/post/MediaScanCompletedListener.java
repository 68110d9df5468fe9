/*
 * Supplies one shared MediaScannerConnection completion callback through INSTANCE; the listener
 * has no fields, so a single instance serves every caller.
 */
package app.bbs.post;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public static final MediaScanCompletedListener INSTANCE = new MediaScanCompletedListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int requestCode = ZoomImageDialogFragment.REQUEST_NONE;
    }
}
