// Stand-in for RxJava 3's CompositeDisposable under its shrunk name: c = add, a = dispose, o = disposed flag,
// n = the held set, e = dispose a detached set.
package k.b.a.c;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Only add, dispose and isDisposed are here, with public fields; RxJava's CompositeDisposable also
 * has clear, remove, delete, addAll and size.
 */
public class a implements Disposable {
    public OpenHashSet<Disposable> n;
    public volatile boolean o;

    /**
     * A null disposable gets no null check here, unlike RxJava, whose add throws
     * NullPointerException first.
     */
    public boolean c(Disposable d) {
        if (!o) {
            synchronized (this) {
                if (!o) {
                    OpenHashSet<Disposable> set = n;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        n = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    public void a() {
        if (o) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (o) {
                return;
            }
            o = true;
            set = n;
            n = null;
        }
        e(set);
    }

    public void e(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object o : set.keys()) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        a();
    }

    @Override
    public boolean isDisposed() {
        return o;
    }
}
