package jp.co.weltalin.android.finance.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 幅・高さ指定ImageViewクラス
 * 設定した幅に合わせて高さを変更.
 */
public class YFinWidthAdjustImageView extends AppCompatImageView {

	/**
	 * コンストラクタ.
	 * @param context コンテキスト
	 * @param attrs 属性
	 * @param defStyle スタイル
	 */
	public YFinWidthAdjustImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * コンストラクタ.
	 * @param context コンテキスト
	 * @param attrs 属性
	 */
	public YFinWidthAdjustImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * コンストラクタ.
	 * @param context コンテキスト
	 */
	public YFinWidthAdjustImageView(Context context) {
		super(context);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see android.widget.ImageView#onMeasure(int, int)
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// 最大幅指定
		// 設定されている幅から余白を引いた幅を最大幅にする
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int maxHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
		// Drawable取得
		Drawable drawable = getDrawable();
		if (drawable != null) {

			// 表示するイメージの横幅
			int drawableWidth = drawable.getIntrinsicWidth();

			// 表示するイメージの高さ
			int drawableHeight = drawable.getIntrinsicHeight();

			// 拡大倍率の計算
			float scaleWidth = (float) maxWidth / drawableWidth;

			// 倍率
			float scale = scaleWidth;

			// 最大倍率2.5倍
			float max_scale = 2.5f;
			// Scale is content width over intrinsic width, capped at 2.5. For example, width 1080
			// with no padding and a 400×300 drawable gives 2.7, capped to 2.5, for a height of
			// 750.
			if (scale > max_scale) {
				scale = max_scale;
			}

			// 幅は最大幅に余白を足したもの
			int maxAfterWidth = maxWidth;

			// The measured width is always the full spec width, even when the scale was capped.
			maxAfterWidth = maxAfterWidth + getPaddingLeft() + getPaddingRight();

			// スケール後の高さ
			int maxAfterHeight = (int)(scale * drawableHeight);

			// The height follows the image's aspect ratio at the chosen scale, plus vertical
			// padding.
			maxAfterHeight = maxAfterHeight + getPaddingBottom() + getPaddingTop();

			// サイズを決定します
			setMeasuredDimension(maxAfterWidth, maxAfterHeight);

		} else {
			setMeasuredDimension(maxWidth, maxHeight);
		}

	}
}
