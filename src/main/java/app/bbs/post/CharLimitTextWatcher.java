/*
 * Keeps a BbsPostFragment's text state in step with an edit field: after each change it stores the
 * trimmed text, shows its length in the counter and enables the post button only for 1 to
 * maxLength characters.
 */
package app.bbs.post;

import android.text.Editable;
import android.text.TextWatcher;

public class CharLimitTextWatcher implements TextWatcher {

    public final BbsPostFragment state;
    public final int maxLength;

    /**
     * @param state state
     * @param maxLength 最大長さ
     */
    public CharLimitTextWatcher(BbsPostFragment state, int maxLength) {
        this.state = state;
        this.maxLength = maxLength;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means whitespace-only input counts as 0 and leaves posting disabled.
        state.unusedText = s.toString().trim();

        // 文字数を表示
        final int length = state.unusedText.length();
        state.counterTextView.setText(String.valueOf(length));
        // ボタン制御
        if (length > 0 && length <= maxLength) {
            state.postButton.setEnabled(true);
        } else {
            state.postButton.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
