/*
 * RecognizerListener implementation that holds a ScreenMarker and declares nothing beyond its
 * constructor.
 */
package app.voice.screen;

import jp.co.weltalin.android.yjvoice2.recognizer.RecognizerListener;

public class RecognizerAdapter implements RecognizerListener {
    public final ScreenMarker listener;
    
    public RecognizerAdapter(RecognizerManager manager, ScreenMarker listener) {
        this.listener = listener;
    }

}
