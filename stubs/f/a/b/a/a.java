// Stand-in for a shrinker-merged class of library statics, f.a.b.a.a, handing on to the served ones:
// L = AppCompatResources.getDrawable, I0 = TextViewBindingAdapter.setText, M = CallbackToFutureAdapter.getFuture,
// J = Room's CursorUtil.getColumnIndexOrThrow.
package f.a.b.a;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.room.util.CursorUtil;

import com.google.common.util.concurrent.ListenableFuture;

public final class a {
    public static Drawable L(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static void I0(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static <T> ListenableFuture<T> M(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    public static int J(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
