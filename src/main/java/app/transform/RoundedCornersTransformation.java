/*
 * Picasso transformation that redraws a bitmap with rounded corners of a fixed radius into a new
 * ARGB_8888 bitmap of the same size, then recycles the source. Its key encodes the radius, so
 * Picasso caches results for different radii separately.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class RoundedCornersTransformation implements Transformation {
    public final int radius;

    public RoundedCornersTransformation(int radius, int diameter) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // ARGB_8888 keeps an alpha channel, so the area outside the rounded corners stays
        // transparent.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(output).drawRoundRect(new RectF(0.0f, 0.0f, (float) (source.getWidth() - 0), (float) (source.getHeight() - 0)), (float) this.radius, (float) this.radius, paint);
        // When a different bitmap is returned, Picasso expects the transformation to recycle the
        // source; it must not be used after this.
        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        // For example, a radius of 8 gives "rounded(radius=8, margin=0)".
        return "rounded(radius=" + this.radius + ", margin=" + 0 + ")";
    }
}
