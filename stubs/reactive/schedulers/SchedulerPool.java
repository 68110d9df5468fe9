// Stand-in for RxJava 3's Schedulers under a readable alias name: background = io() (same as k.b.a.g.a.b_4).
package reactive.schedulers;

import k.b.a.b.n_2;

public final class SchedulerPool {
    public static final n_2 background = k.b.a.g.a.b_4;
}
