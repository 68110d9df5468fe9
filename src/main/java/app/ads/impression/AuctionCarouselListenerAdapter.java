/*
 * Bridges the icon listener interface to the auction carousel listener. Each icon event's URL is
 * forwarded to onDataLoaded together with the carousel view fixed at construction, so the receiver
 * can tell which carousel the event came from.
 */
package app.ads.impression;

import jp.co.weltalin.android.ads.YJAuctionCarouselListener;
import jp.co.weltalin.android.ads.YJAuctionCarouselView;
import jp.co.weltalin.android.ads.YJIIconViewListener;

/**
 * Forwards icon events to the auction carousel listener together with its carousel view.
 */
public final class AuctionCarouselListenerAdapter implements YJIIconViewListener {
    public final YJAuctionCarouselListener auctionListener;
    public final YJAuctionCarouselView auctionView;

    public AuctionCarouselListenerAdapter(
        final YJAuctionCarouselListener auctionCarouselListener,
        final YJAuctionCarouselView autionCarouselView
    ) {
        auctionListener = auctionCarouselListener;
        auctionView = autionCarouselView;
    }
    
    @Override // jp.co.weltalin.android.ads.YJIIconViewListener
    public final void onIconEvent(final String url) {
        // The URL goes through unchanged; no null check is made here, unlike the native ad icon
        // listeners.
        auctionListener.onDataLoaded(auctionView, url);
    }
}
