/*
 * Full-screen dialog that grows an image from a thumbnail's on-screen position to a target view's
 * bounds, lets the user zoom it, and can save the bitmap as a JPEG under the shared Pictures
 * folder. Callers set bitmap, thumbnailView and targetView before the dialog is created; without
 * both views it dismisses at once. runningAnimator holds the zoom animation in flight, and
 * ZoomInAnimatorListener or ZoomOutAnimatorListener clears it. sourceRect and initialScale are
 * computed on opening and reused by animateClose to shrink back. Saving goes through a
 * confirmation dialog whose onPushResult requests storage permission; the permission result then
 * writes the file.
 */
package app.bbs.post;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import jp.co.weltalin.android.ads.acookie.R;
import jp.co.weltalin.android.finance.view.YFinZoomableImageView;

public class ZoomImageDialogFragment extends DialogFragment implements View.OnClickListener, ResultCallback, YFinZoomableImageView.ZoomableImageViewListener {
    /**
     * The image shown in the zoom view and written out on save.
     */
    public Bitmap bitmap;
    /**
     * Scale at which the target-sized image covers the thumbnail area; the opening animation
     * starts from it and animateClose returns to it.
     */
    public float initialScale;
    /**
     * Thumbnail bounds after being widened to the target's aspect ratio and shifted by
     * screenOffset.
     */
    public Rect sourceRect = new Rect();
    public Rect targetRect = new Rect();
    /**
     * Global offset of targetView's parent frame. It is subtracted from both rects so the X and Y
     * animations work in that frame.
     */
    public Point screenOffset = new Point();
    public ImageView thumbnailView;
    public View targetView;
    /**
     * The zoom animation in progress, cancelled before a new one starts.
     */
    public Animator runningAnimator;
    public static final int REQUEST_NONE = 0;
    /**
     * Matched in onRequestPermissionsResult to start the save.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 100;
    public YFinZoomableImageView zoomImageView;
    public ImageView closeButton;
    public View overlayView;
    public View dialogView;
    public RelativeLayout controlsLayout;

    public RelativeLayout hintLayout;

    @Override
    public void onPushResult(int requestCode, Bundle resultBundle) {
        // The request code and bundle are ignored; any push result requests write permission with
        // code 100.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_STORAGE_PERMISSION);
    }

    /**
     * Does nothing, so this path saves no file.
     */
    @Override
    public void onPushError(int requestCode, Bundle resultBundle) {

    }

    public static ZoomImageDialogFragment newInstance(Bundle bundle) {
        // Only the arguments are set here; bitmap, thumbnailView and targetView must still be
        // assigned on the returned instance before the dialog is created.
        ZoomImageDialogFragment dialog = new ZoomImageDialogFragment();
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        dialogView = getActivity().getLayoutInflater().inflate((R.layout.dialog_zoom_image), null);

        zoomImageView = dialogView.findViewById(R.id.zoom_image_view);
        zoomImageView.setOnZoomableImageViewListener(this);
        overlayView = dialogView.findViewById(R.id.view_overlay);
        controlsLayout = dialogView.findViewById(R.id.rl_controls);
        closeButton = dialogView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        dialogView.findViewById(R.id.iv_save).setOnClickListener(this);
        hintLayout = dialogView.findViewById(R.id.rl_hint);

        if (thumbnailView == null || targetView == null) {
            // The dialog is still built and returned below, so dismiss runs on a dialog that is
            // not shown yet.
            dismiss();
        } else {
            zoomImageView.setImageBitmap(bitmap);

            // Cancels any earlier animation so two animators do not drive the same properties.
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }

            thumbnailView.getGlobalVisibleRect(sourceRect);
            targetView.getGlobalVisibleRect(targetRect, screenOffset);

            // Example: with the target frame at global (0, 100) and the thumbnail at (40, 300),
            // sourceRect starts at (40, 200) and targetRect at (0, 0).
            sourceRect.offset(-screenOffset.x, -screenOffset.y);
            targetRect.offset(-screenOffset.x, -screenOffset.y);

            float startScale;
            // Picks which side of the thumbnail matches the target: height when the target is
            // relatively wider, otherwise width. The other side of sourceRect is widened so both
            // rects share the target's aspect ratio.
            if ((float) targetRect.width() / targetRect.height()
                    > (float) sourceRect.width() / sourceRect.height()) {
                startScale = (float) sourceRect.height() / targetRect.height();
                float startWidth = startScale * targetRect.width();
                float deltaWidth = (startWidth - sourceRect.width()) / 2;
                // Rect fields are ints, so the compound assignment truncates the float: 200 -
                // 127.8 gives 72.
                sourceRect.left -= deltaWidth;
                sourceRect.right += deltaWidth;
            } else {
                // Example: a 200x100 thumbnail and a 1080x1920 target give startScale 200/1080 ≈
                // 0.185 and startHeight ≈ 355.6. deltaHeight is (355.6 - 100) / 2 ≈ 127.8, which
                // is added above and below.
                startScale = (float) sourceRect.width() / targetRect.width();
                float startHeight = startScale * targetRect.height();
                float deltaHeight = (startHeight - sourceRect.height()) / 2;
                sourceRect.top -= deltaHeight;
                sourceRect.bottom += deltaHeight;
            }

            // Hides the real thumbnail so only the moving copy is seen; ZoomOutAnimatorListener
            // restores its alpha.
            thumbnailView.setAlpha(0);
            zoomImageView.setVisibility(View.VISIBLE);

            // Scaling from the top-left corner matches the X and Y animations, which move that
            // corner from sourceRect to targetRect.
            zoomImageView.setPivotX(0);
            zoomImageView.setPivotY(0);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            zoomImageView.setLayoutParams(layoutParams);

            // Moves position and scale together, from the thumbnail rect at startScale to the
            // target rect at full size.
            AnimatorSet set = new AnimatorSet();
            set.play(ObjectAnimator.ofFloat(zoomImageView, View.X, sourceRect.left,
                    targetRect.left))
                    .with(ObjectAnimator.ofFloat(zoomImageView, View.Y,
                            sourceRect.top, targetRect.top))
                    .with(ObjectAnimator.ofFloat(zoomImageView, View.SCALE_X,
                            startScale, 1f))
                    .with(ObjectAnimator.ofFloat(zoomImageView, View.SCALE_Y,
                            startScale, 1f));
            set.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
            set.setInterpolator(new DecelerateInterpolator());
            // The listener clears runningAnimator when the animation ends or is cancelled.
            set.addListener(new ZoomInAnimatorListener(this));
            set.start();
            runningAnimator = set;

            // Kept so animateClose can shrink back to the same size.
            initialScale = startScale;
        }

        builder.setView(dialogView);

        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                // Back closes through the zoom-out animation; ZoomOutAnimatorListener dismisses
                // the dialog when it ends.
                animateClose();
            }
        };
        // A touch outside cancels the dialog directly, without animateClose.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // Without a window, the content view is never set on this dialog.
        if (window == null) {
            return dialog;
        }

        // Android only accepts requestFeature before setContentView, so this order is required.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);

        return dialog;
    }

    public final void animateClose() {
        // Overlay and controls go away at once, before the image starts shrinking.
        overlayView.setAlpha(0f);
        controlsLayout.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);

        if (runningAnimator != null) {
            runningAnimator.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        // Only end values are given, so each property animates from its current value, which
        // includes any zoom or move made while the dialog was open.
        set.play(ObjectAnimator.ofFloat(zoomImageView, View.X, sourceRect.left))
                .with(ObjectAnimator.ofFloat(zoomImageView, View.Y, sourceRect.top))
                .with(ObjectAnimator.ofFloat(zoomImageView, View.SCALE_X, initialScale))
                .with(ObjectAnimator.ofFloat(zoomImageView, View.SCALE_Y, initialScale));
        set.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new ZoomOutAnimatorListener(this));
        set.start();
        runningAnimator = set;
    }

    @Override
    public void onClick(View view) {
        // Clicks on other ids are ignored.
        switch (view.getId()) {
            case R.id.iv_close:
                animateClose();
                break;

            case R.id.iv_save:
                showSaveConfirmDialog();
                break;
        }
    }

    public final void showSaveConfirmDialog() {
        DialogBuilder dialog = new DialogBuilder(getContext(),this);
        dialog.setTitle(R.string.dialog_save_title);
        // The message is a single space rather than a string resource; the title carries the
        // question.
        dialog.message = " ";
        dialog.setPositiveButton(R.string.action_ok);
        dialog.setNegativeButton(R.string.button_cancel);
        // With cancelable false, the dialog closes only through its buttons.
        dialog.cancelable = false;
        dialog.show();
    }

    public final void showSaveErrorDialog() {
        DialogBuilder dialog = new DialogBuilder(getContext(),this);
        dialog.setTitle(R.string.dialog_save_error);
        dialog.message = " ";
        // The only button is close, so no result from this dialog asks for another save.
        dialog.setNegativeButton(R.string.button_close);
        dialog.cancelable = false;
        dialog.show();
    }

    public final void showSavedHint(){

        // The hint animation needs an application context; a detached fragment shows nothing.
        if (this.getActivity() == null) {
            return;
        }

        hintLayout.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(this.getActivity().getApplicationContext(),
                R.anim.option_menu_popup_close);
        // Keeps the hint on screen for 1500 ms before the closing animation starts.
        animation.setStartOffset(1500L);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (hintLayout != null) {
                    // The hint is hidden when the animation ends, ready for the next save.
                    hintLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        hintLayout.startAnimation(animation);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs whatever grantResults holds, once the request code matches and a context exists.
        if (requestCode == REQUEST_STORAGE_PERMISSION && getContext() != null) {
            // Below Android Q the file is written directly, for example to <public Pictures>/<app
            // name>/Image-<millis>.jpg.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String dirPath = String.format("%s%s%s",
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString(),
                        File.separator, getString(R.string.app_name));

                File dir = new File(dirPath);
                // The result of mkdirs is not checked; an existing folder is fine.
                dir.mkdirs();
                String fileName = createFileName();
                File file = new File(dir, fileName);
                // A file of the same name, from a save in the same millisecond, is replaced.
                if (file.exists()) {
                    file.delete();
                }
                try (FileOutputStream output = new FileOutputStream(file)) {
                    // JPEG at quality 90.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
                    output.flush();

                    showSavedHint();
                } catch (Exception e) {
                    showSaveErrorDialog();
                }
                // Asks the media scanner to index the file so gallery apps list it.
                MediaScannerConnection.scanFile(getContext(), new String[]{file.toString()}, null,
                        MediaScanCompletedListener.INSTANCE);
            } else {
                String fileName = createFileName();

                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES +
                        File.separator + getString(R.string.app_name));
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // IS_PENDING 1 keeps the new entry hidden from other apps while it is written.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);

                ContentResolver resolver = getContext().getContentResolver();
                // A null uri means no entry was created, and then nothing is written and no dialog
                // appears.
                Uri uri = resolver.insert(MediaStore.Images.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL_PRIMARY), values);

                if (uri != null) {
                    try (ParcelFileDescriptor pdf = resolver.openFileDescriptor(uri, "w", null)) {
                        // A null descriptor becomes a NullPointerException, which the catch below
                        // swallows.
                        FileDescriptor fd = Objects.requireNonNull(pdf).getFileDescriptor();
                        try (FileOutputStream output = new FileOutputStream(fd)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
                            showSavedHint();
                        }
                    } catch (NullPointerException e) {
                        // ignored, no error dialog is shown
                    } catch (IOException e) {
                        showSaveErrorDialog();
                    } finally {
                        // Runs after success or failure and sets IS_PENDING back to 0, which
                        // publishes the entry.
                        values.clear();
                        values.put(MediaStore.Images.Media.IS_PENDING, 0);
                        resolver.update(uri, values, null, null);
                    }
                }
            }
        }
    }

    public final String createFileName() {
        // Names are unique per millisecond, for example Image-<millis>.jpg.
        return String.format("Image-%s%s", System.currentTimeMillis(), ".jpg");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Makes the dialog window fill the screen with a transparent background, so only the
        // layout's overlay dims the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
