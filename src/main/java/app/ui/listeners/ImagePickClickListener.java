/*
 * Opens the system document picker for images when the button is tapped, after logging the tap
 * twice. The picked result returns to the owner fragment under request code 1000.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class ImagePickClickListener implements View.OnClickListener {

    public final ContentFragment owner;

    /**
     * インスタンスをセットします。
     * クリックされた際に画像選択画面を開く。
     */
    public ImagePickClickListener(final ContentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        ContentFragment owner = this.owner;
        owner.sendClickLog("-imageButton-android", ClickLog.Action.TAP.INSTANCE);
        owner.customLogSender.logClick("",
                "form",
                "image",
                "0");
        final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // Restricts the picker to documents that can be opened as content streams.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");

        // The owner's result handling must match request code 1000 to receive the chosen image.
        owner.startActivityForResult(intent, 1000);
    }

}
