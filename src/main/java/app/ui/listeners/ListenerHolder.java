/*
 * Panel listener that holds its owning PagerFragment2 in a public final field and declares no
 * methods of its own.
 */
package app.ui.listeners;

import app.bbs.post.SlidingPanelFragment;

public final class ListenerHolder implements SlidingPanelFragment.PanelListener {
    public ListenerHolder(PagerFragment2 owner) {
        this.owner = owner;
    }

    public final PagerFragment2 owner;
}
