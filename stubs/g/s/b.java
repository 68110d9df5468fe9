// Stand-in for androidx.lifecycle.AndroidViewModel under its shrunk name: d = the application.
package g.s;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class b extends AndroidViewModel {
    public final Application d;

    public b(Application application) {
        super(application);
        this.d = application;
    }
}
