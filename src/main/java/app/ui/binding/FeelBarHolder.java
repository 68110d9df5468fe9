/*
 * Declares a final holder whose constructor accepts a FeelBarView and five cell views and has an
 * empty body.
 */
package app.ui.binding;

import android.view.View;

import jp.co.weltalin.android.finance.view.FeelBarView;

public final class FeelBarHolder {
    public FeelBarHolder(FeelBarView feelBar, View cell1, View cell2, View cell3, View cell4, View cell5) {
    }
}
