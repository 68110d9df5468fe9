/*
 * Fills in the stock name and image on the thread creation screen after stock data loads. Nothing
 * happens when the response is null or the fragment is detached. The response's display name is
 * stored in the fragment's stockCode field and shown. When that name is empty, a masked form of
 * the text captured at construction is shown instead. The image comes from the response's image
 * path, or from its default URL when the path is empty, with the app logo as placeholder.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.R;

import app.model.StockDataResponse;
import app.util.AppHelpers;

public final class StockNameLoadCallback implements Consumer {
    public final BbsThreadCreationFragment fragment;

    public final String text;

    public StockNameLoadCallback(BbsThreadCreationFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void accept(Object result) {
        BbsThreadCreationFragment fragment = this.fragment;
        String text = this.text;
        StockDataResponse response = (StockDataResponse)result;
        if (response != null && fragment.getActivity() != null && fragment.isAdded()) {
            fragment.stockCode = response.displayName;
            TextView nameView = fragment.rootView.findViewById(R.id.bbs_thread_creation_stock_name);
            if (TextUtils.isEmpty(fragment.stockCode)) {
                // Show the first three characters of the code and mask the rest
                char[] maskedCode = {'*', '*', '*', '*', '*', '*'};
                // For text 1234 this shows 123***; text shorter than three characters makes
                // getChars throw StringIndexOutOfBoundsException.
                text.getChars(0, 3, maskedCode, 0);
                nameView.setText(String.valueOf(maskedCode));
            } else {
                nameView.setText(fragment.stockCode);
            }

            final String imagePath = response.imagePath;
            String imageUrl = TextUtils.isEmpty(imagePath) ? response.defaultImageUrl : AppHelpers.concatStrings("https://images.example/", imagePath);
            ImageView imageView = fragment.rootView.findViewById(R.id.bbs_thread_creation_stock_img);
            com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(imageUrl);
            request.placeholder(R.drawable.y_fin_app_logo);
            request.into(imageView, null);
        }
    }
}
