// Stand-in: the data-binding runtime's merged mapper (shrunk name) that DataBindingUtil asks: the app's
// DataBinderMapperImpl, found by the package of the view's context, and the mappers it depends on.
package g.m;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class d extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new CopyOnWriteArrayList<>();
    private final Set<Class<?>> added = new HashSet<>();
    private final Set<String> packages = new HashSet<>();

    public synchronized void a(DataBinderMapper mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                a(dependency);
            }
        }
    }

    /**
     * Here the app's DataBinderMapperImpl is found by reflection from the context's package name,
     * once per package, and a missing class is skipped; in the data-binding runtime, a generated
     * subclass of the merged mapper adds the app's mapper in its constructor.
     */
    private void load(Context context) {
        String packageName = context.getPackageName();
        synchronized (this) {
            if (!packages.add(packageName)) {
                return;
            }
        }
        try {
            a((DataBinderMapper) Class.forName(packageName + ".DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // A package without data-binding layouts has no mapper.
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        load(view.getContext());
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views.length > 0) {
            load(views[0].getContext());
        }
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
