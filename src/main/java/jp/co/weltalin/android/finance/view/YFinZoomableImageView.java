/*
 * An image view that pans with one finger, pinch-zooms with two, and toggles on double tap between
 * a fit-to-view scale and three times that. onLayout resets imageMatrix to the fit scale, which
 * becomes minScale. Every transform goes through imageMatrix, then constrainTranslation clamps or
 * centers the image and applies the matrix. A GestureDetector handles taps: a single tap toggles
 * the dialog controls and a long press asks to save. Both cast the listener to
 * ZoomImageDialogFragment. initialize runs again each time an image is set.
 */
package jp.co.weltalin.android.finance.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.bbs.post.ZoomImageDialogFragment;

/**
 * Image view with support for panning and zooming touch events.
 */
public class YFinZoomableImageView extends AppCompatImageView implements View.OnTouchListener  {

	public interface ZoomableImageViewListener {
	}

	public ZoomableImageViewListener listener;
	public GestureDetector gestureDetector;
	public Matrix imageMatrix;// 画像の変形用マトリクス

	public int viewWidth; // Viewの幅
	public int viewHeight; // Viewの高さ

	public int drawableWidth;// 描画する画像の幅
	public int drawableHeight;// 描画する画像の高さ

	public Context context;

	public int lastTouchX;
	public int lastTouchY;
	/**
	 * -1 means no pivot; it is set on the first two-finger down and kept for the whole pinch.
	 */
	public int pivotX = -1;// ズーム用
	public int pivotY = -1;// ズーム用
	public float lastPinchDistance;// 最近の２点間の距離
	public boolean pinching;// ピンチ中

	/**
	 * Fit scale from onLayout; maxScale is three times it.
	 */
	public float minScale; // 最小変倍率
	public float maxScale; // 初期最大変倍率

	public YFinZoomableImageView(Context context) {
		super(context);
		this.context = context;
		initialize();
	}

	public YFinZoomableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initialize();
	}

	/**
	 * Initialize ImageView to support scaling
	 */
	public final void initialize() {
		// The MATRIX scale type is needed for setImageMatrix to affect drawing.
		setScaleType(ImageView.ScaleType.MATRIX);

		imageMatrix = new Matrix();

		Drawable drawable = getDrawable();
	    if (drawable != null) {
	    	drawableWidth = drawable.getIntrinsicWidth();// bitmapの幅
	    	drawableHeight = drawable.getIntrinsicHeight();// bitmapの高さ
	    	// The touch listener is attached only once a drawable exists, which is why the
	    	// setImage methods call this again.
	    	setOnTouchListener(this);
	    	// If already laid out, onLayout is forced with changed=true to refit the new image.
	    	if (getWidth() > 0 && getHeight() > 0) {
	    		// 既にレイアウト済みの場合は再度フィットさせる
	    		onLayout(true, getLeft(), getTop(), getRight(), getBottom());
	    	}
	    }

		// タップ系のイベントはGestureDetectorで処理する
	    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// Passes a ratio because zoomAround multiplies the current scale: at min 0.5 with
				// max 1.5 the factor is 3; above min it returns to min.
				zoomAround(
						(minScale == getScale()) ? maxScale / getScale() : (getScale() > minScale) ? minScale / getScale() : maxScale / getScale(),
								(int)e.getX(),
								(int)e.getY());
				constrainTranslation();// 移動領域を調整
				return true;
		    }

			@Override
			public void onLongPress(MotionEvent e) {
				if (listener != null) {
					((ZoomImageDialogFragment)listener).showSaveConfirmDialog();
				}
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (listener != null) {
					ZoomImageDialogFragment df = (ZoomImageDialogFragment)listener;
					// Controls and close button are always toggled together, keyed on the
					// controls' visibility.
					if (df.controlsLayout.getVisibility() == View.VISIBLE){
						df.controlsLayout.setVisibility(View.GONE);
						df.closeButton.setVisibility(View.GONE);
					} else {
						df.controlsLayout.setVisibility(View.VISIBLE);
						df.closeButton.setVisibility(View.VISIBLE);
					}
				}
				return true;
			}
	    });
	}

	/**
	 * Fix when exceeding the left, right, top, bottom
	 */
	public void constrainTranslation() {

	    // Valid translate range is from -(imageWidth-viewWidth) to 0. For view 1000 and image
	    // 1500, transX -700 is shifted to -500. An image narrower than the view is pushed to 0,
	    // then centered: an 800 image ends at 100.
	    int imageWidth  = (int)(getScale() * drawableWidth); // get Image width
	    int imageHeight = (int)(getScale() * drawableHeight); // get Image Height

	    if (getTranslateX() < -(imageWidth - viewWidth)) {// 左はみ出る
	       imageMatrix.postTranslate(-(getTranslateX() + imageWidth - viewWidth), 0);
	    }

	    if (getTranslateX() > 0) {// 右はみ出る
	    	imageMatrix.postTranslate(-getTranslateX(), 0);
	    }

	    if (getTranslateY() < -(imageHeight - viewHeight)) {// 上はみ出る
	    	imageMatrix.postTranslate(0, -(getTranslateY() + imageHeight - viewHeight));
	    }

	    if (getTranslateY() > 0) {// 下はみ出る
	    	imageMatrix.postTranslate(0, -getTranslateY());
	    }

	    // 画像の方が小さい場合
	    if (imageWidth < viewWidth) {// 画像の幅がViewの幅より小さい場合は中央に
	    	imageMatrix.postTranslate((viewWidth - imageWidth) / 2, 0);
	    }

	    if (imageHeight < viewHeight) {// 画像の高さがViewの高さより小さい場合は中央に
	    	imageMatrix.postTranslate(0, (viewHeight - imageHeight) / 2);
	    }

	    setImageMatrix(imageMatrix);
	}

	/**
	 * Get the current value of the matrix element
	 * @param matrix
	 * @param valueIndex
	 * @return
	 */
	public float getMatrixValue(Matrix matrix, int valueIndex) {
	    // The shared array is reused on each call, so the value must be read before the next call.
	    float[] values = this.matrixValues;
	    matrix.getValues(values);
	    return values[valueIndex];
	}

	public final float[] matrixValues = new float[9];

	/**
	 * Get the matrix of the current scale
	 * @return
	 */
	public float getScale() {
	    // Reads only the x scale; every postScale in this class uses equal x and y factors.
	    return getMatrixValue(imageMatrix, Matrix.MSCALE_X);
	}

	/**
	 * Get the current matrix of X
	 * @return
	 */
	public float getTranslateX() {
	    return getMatrixValue(imageMatrix, Matrix.MTRANS_X);
	}

	/**
	 * Get the current matrix of Y
	 * @return
	 */
	public float getTranslateY() {
	    return getMatrixValue(imageMatrix, Matrix.MTRANS_Y);
	}

	/**
	 * Zoom in, around the specified pixel.
	 * @param scale
	 * @param centerX
	 * @param centerY
	 */
	public void zoomAround(float scale, int centerX, int centerY) {

	    // Shrinking below min is refused; growing past max is refused, but shrinking from above
	    // max is allowed.
	    if (getScale() * scale < minScale) {
	    	return;
	    }

	    if (scale >= 1 && getScale() * scale > maxScale) {
	    	return;
	    }

	    // Scaling about the origin, then shifting by half the growth, keeps the view center fixed.
	    // The tapped point is then moved to the center: view 1000, scale 2, tap x 700 gives -500
	    // then -400.
	    imageMatrix.postScale(scale, scale);

	    // 計算した幅や高さをもとに左上座標を指定
	    imageMatrix.postTranslate(
	    		-(viewWidth * scale - viewWidth) / 2,
	    		-(viewHeight * scale - viewHeight) / 2);

	    // タップした場所が画面中央になるようにtranslate
	    imageMatrix.postTranslate(-(centerX - viewWidth / 2) * scale, 0);
	    imageMatrix.postTranslate(0, -(centerY - viewHeight / 2) * scale);

	    setImageMatrix(imageMatrix);
	}

	/**
	 * (non-Javadoc)
	 * @see android.view.View#onLayout(boolean, int, int, int, int)
	 */
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {

		super.onLayout(changed, l, t, r, b);

		// Unchanged layouts keep the user's zoom and pan.
		if (changed) { // if view size / position changed

		    // Viewサイズ取得
		    viewWidth = (r - l);
		    viewHeight = (b - t);

		    imageMatrix.reset(); // reset transformation

		    float minScale;

		    // 垂直または水平のどちらにも適合する最大のスケールを求める
		    if (1.0 * drawableHeight > viewHeight) {// drawableHeight
		    	// 画像の高さが画面より高い場合
		    	minScale = Math.min((float)viewHeight / drawableHeight, (float)viewWidth / drawableWidth);

		    } else if (1.0 * drawableWidth > viewWidth) {// drawableWidth
		    	// 画像の幅が画面より広い場合
		    	minScale = Math.min((float)viewHeight / drawableHeight, (float)viewWidth / drawableWidth);

		    } else { // both width and height are smaller than the view size
		    	//画像の幅・高さがどちらも画面の幅・高さに収まっている場合
		    	minScale = Math.min((float)viewHeight / drawableHeight, (float)viewWidth / drawableWidth);

		    }

		    // ズームインアウトの縮尺を変更
		    imageMatrix.postScale(minScale, minScale);

		    // 画像を中央に寄せる
		    int centerX = (r - viewWidth) / 2;
		    int centerY = (b - viewHeight) / 2;

			imageMatrix.postTranslate(centerX, centerY);

		    // 再描画
		    setImageMatrix(imageMatrix);

		    this.minScale = minScale; // 最小縮小率
		    this.maxScale = minScale * 3;// 最大拡大率

		    // Clamps and centers the fitted image, correcting the translation applied above.
		    constrainTranslation();
		}
	}

	/**
	 * (non-Javadoc)
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		int event_action = event.getActionMasked();
		switch (event_action) {
			case MotionEvent.ACTION_DOWN:
				// 一度目（１点）のタッチ
				lastTouchX = (int)event.getX();
				lastTouchY = (int)event.getY();
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				// ２度目のタッチ（マルチタッチ）
				float x1 = event.getAxisValue(MotionEvent.AXIS_X, 0);
				float y1 = event.getAxisValue(MotionEvent.AXIS_Y, 0);
				float x2 = event.getAxisValue(MotionEvent.AXIS_X, 1);
				float y2 = event.getAxisValue(MotionEvent.AXIS_Y, 1);
				float dx = x1 - x2;
				float dy = y1 - y2;
				lastPinchDistance = (float)Math.sqrt(dx * dx + dy * dy);
				pinching = true;
				// Keeps the first midpoint, so added fingers do not move the pivot mid-pinch.
				if (pivotX == -1) {
					pivotX = (int) ((x1 + x2) / 2);
					pivotY = (int) ((y1 + y2) / 2);
				}
				break;

			case MotionEvent.ACTION_MOVE:
				// タッチされたまま移動
				if (event.getPointerCount() < 2 || !pinching) {

					if (!pinching) {
						// ピンチ中では無い場合のみ
						// ＝＞最初、ピンチ中であっとら、１点離しても初めのタッチを反応させない
						// ＝＞２点タッチ後１点離す時に、移動行われてしまう
						int moveX = lastTouchX - (int)event.getX();
						int moveY = lastTouchY - (int)event.getY();
						lastTouchX = (int)event.getX();
						lastTouchY = (int)event.getY();
						imageMatrix.postTranslate(-moveX, -moveY);
						constrainTranslation();
					}

				} else {
					// ２点でタッチ
					x1 = event.getAxisValue(MotionEvent.AXIS_X, 0);
					y1 = event.getAxisValue(MotionEvent.AXIS_Y, 0);
					x2 = event.getAxisValue(MotionEvent.AXIS_X, 1);
					y2 = event.getAxisValue(MotionEvent.AXIS_Y, 1);
					dx = x1 - x2;
					dy = y1 - y2;

					float distance = (float)Math.sqrt(dx * dx + dy * dy);
					float pinchDistance = distance - lastPinchDistance;
					// Change in finger spread over the view diagonal, then squared. A 600x800 view
					// (diagonal 1000) and a 50 px spread give 1.05², about 1.1025.
					float ratio = (pinchDistance / (float)Math.sqrt(viewWidth * viewWidth + viewHeight * viewHeight));// 変化の割合
					lastPinchDistance = distance;// ポインタの距離取得
					float pinchScale = 1 + ratio;
					float pinchZoom = pinchScale * pinchScale;// ピンチの時は対角線の変化率にする
					// Same bounds as zoomAround, applied about the pinch pivot.
					if (!(getScale() * pinchZoom < minScale) && !(pinchZoom >= 1 && getScale() * pinchZoom > maxScale)) {
						imageMatrix.postScale(pinchZoom, pinchZoom, pivotX, pivotY);
					}
					constrainTranslation();

				}
				break;

			case MotionEvent.ACTION_POINTER_UP:
				// ２点タッチ後片方の指が離れた
				pinching = false;
				pivotX = pivotY = -1;
				// The other of two pointers becomes the pan anchor, so panning resumes without a
				// jump.
				int remaining = (event.getActionIndex() == 0) ? 1 : 0;
				lastTouchX = (int)event.getX(remaining);
				lastTouchY = (int)event.getY(remaining);
				break;

			case MotionEvent.ACTION_UP:
				// 指を離した
				pinching = false;
				pivotX = pivotY = -1;
				break;

			case MotionEvent.ACTION_CANCEL:
				// タッチのキャンセル
				pinching = false;
				pivotX = pivotY = -1;
				break;

			default:
				break;
		}
		if (gestureDetector != null) {
			gestureDetector.onTouchEvent(event);
		}
		// Always consumes, so this view receives the whole gesture; the detector sees every event
		// after the pan and pinch handling.
		return true;
	}

	/**
	 * (non-Javadoc)
	 * @see android.widget.ImageView#setImageBitmap(android.graphics.Bitmap)
	 */
	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		// Re-initializing reads the new drawable size and resets the matrix and touch listener.
		initialize();
	}

	/**
	 * (non-Javadoc)
	 * @see android.widget.ImageView#setImageDrawable(android.graphics.drawable.Drawable)
	 */
	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		initialize();
	}

	/**
	 * (non-Javadoc)
	 * @see android.widget.ImageView#setImageResource(int)
	 */
	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		initialize();
	}

	/**
	 * The listener must be a ZoomImageDialogFragment, since tap and long-press handling cast it.
	 */
	public void setOnZoomableImageViewListener(ZoomableImageViewListener listener) {
		this.listener = listener;
	}

}
