// Stand-in for timber.log.Timber under its shrunk name: a = d (debug), b = e (error message), c = e (error throwable), d = w (warning throwable); c = the forest, b = loggers (b.b = log an error).
package q.a;

import timber.log.Timber;

public final class a {
    public static final a$a c = new a$a();
    /** Loggers; each hands on to Timber's planted trees. */
    public static volatile b[] b = {new b()};

    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void b(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void c(Throwable t) {
        Timber.e(t);
    }

    public static void d(Throwable t) {
        Timber.w(t);
    }

    public static class b {
        public void b(Throwable t) {
            Timber.e(t);
        }
    }
}
