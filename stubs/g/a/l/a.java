// Stand-in for androidx.activity.result.ActivityResultCallback under its shrunk name: a = onActivityResult.
package g.a.l;

import androidx.activity.result.ActivityResultCallback;

public interface a<O> extends ActivityResultCallback<O> {

    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
