/*
 * Click handler for one suggestion row that passes the row's text to onSuggestionClick. The text
 * is read at click time, so it is whatever showSuggestions last set on that row.
 */
package app.voice.screen;

import android.view.View;

public final class SuggestionClickListener implements View.OnClickListener {
    public final VoiceScreen2 screen;
    public final VoiceScreen2.SuggestionViewHolder suggestion;
    
    public SuggestionClickListener(VoiceScreen2 screen, VoiceScreen2.SuggestionViewHolder suggestion) {
        this.screen = screen;
        this.suggestion = suggestion;
    }

    @Override
    public final void onClick(View view) {
        VoiceScreen2 vs = this.screen;
        VoiceScreen2.SuggestionViewHolder suggestion = this.suggestion;
        vs.listener.onSuggestionClick(suggestion.text.getText().toString());
    }
}
