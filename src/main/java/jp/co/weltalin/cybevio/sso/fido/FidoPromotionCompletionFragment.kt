/*
 * Shows the promotion's completion layout, reports a "complete" view event with the next link to
 * the SDK notification, and gives the next button's taps to CompletionClickListener.
 */
package jp.co.weltalin.cybevio.sso.fido

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import app.presenter.CollectionUtils
import app.tracking.model.Category2
import app.tracking.model.KeyValue
import fido.promotion.CompletionClickListener
import jp.co.weltalin.cybevio.YJLoginManager
import jp.co.weltalin.cybevio.sdk.R

/**
 * FIDO生体ログイン登録誘導 (完了画面)。「次へ」で誘導を閉じ、service_urlを呼び出し元へ返す
 */
internal class FidoPromotionCompletionFragment : Fragment() {

    companion object {
        /**
         * CompletionClickListener reads the first position, so a tap sends key "next" with value
         * "0".
         */
        @JvmField
        val nextLinkData = Category2("contents").apply {
            items.add(KeyValue("next", "0"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.appsso_fragment_fido_promotion_completion, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the notification is null, no view event is sent; the session flag is read from
        // hasValidSession each time the view is created.
        YJLoginManager.getInstance().notification?.sendViewEvent(
            CollectionUtils.createUltParameter(
                "promotion",
                YJLoginManager.hasValidSession(requireContext()),
                "fido_promo",
                "complete"
            ),
            listOf(nextLinkData)
        )
        // The !! throws at once if the layout has no view with this id.
        view.findViewById<Button>(R.id.appsso_promotion_completion_next)!!.setOnClickListener(
            CompletionClickListener(this)
        )
    }
}
