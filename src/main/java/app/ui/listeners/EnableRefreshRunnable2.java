/*
 * Runnable that expands the ranking fragment's header layout; the layout is read from the fragment
 * when run, not at construction.
 */
package app.ui.listeners;

public final class EnableRefreshRunnable2 implements Runnable {
    public final RankingFragment owner;

    public EnableRefreshRunnable2(RankingFragment rankingFragment) {
        this.owner = rankingFragment;
    }

    @Override
    public final void run() {
        owner.headerLayout.setExpanded(true);
    }
}
