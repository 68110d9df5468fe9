/*
 * An ArrayList subtype with only a no-argument constructor; the link builder keeps its links in
 * one.
 */
package app.analytics.internal;

import java.util.ArrayList;

public class LinkList<E> extends ArrayList<E>
{
    public LinkList()
    {
        super();
    }
}
