/*
 * Image view that clips its drawing to a rounded rectangle matching its current size, rebuilding
 * the reused path on every draw before the image is painted.
 */
package jp.co.weltalin.android.finance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class YFinRoundImageView extends AppCompatImageView {

    public Path path;
    public float radius = 8; //角丸の半径の初期値を8に設定
    public RectF bounds = new RectF();


    public YFinRoundImageView(Context context) {
        super(context);
        initPath();
    }

    public YFinRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }

    public YFinRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPath();
    }

    public final void initPath(){
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        path.reset();
        // The radius goes straight to the path, so it is in pixels, and a value set through
        // setRadius shows on the next draw.
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);

        // If the canvas rejects the clip, the exception is swallowed and the image is drawn with
        // square corners.
        try {
            canvas.clipPath(path);
        } catch (UnsupportedOperationException e) {
        } catch (IllegalArgumentException e){
            // クリップできない場合はそのまま描画する
        }
        super.onDraw(canvas);
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
