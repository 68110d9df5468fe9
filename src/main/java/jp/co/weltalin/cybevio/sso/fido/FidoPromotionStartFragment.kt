/*
 * Shows the start screen that invites the user to register for FIDO biometric login. When the view
 * is created, it reports one view event that carries both link categories, provided the login
 * manager has a notification object. It then wires the setting button and the cancel text to
 * listener objects, passing the fragment itself to each. The two companion link categories are
 * shared static objects, each built with exactly one item, and notifyLink reads only that first
 * item. disableForDelay and notifyLink are public entry points; this file does not call them
 * itself.
 */
package jp.co.weltalin.cybevio.sso.fido

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.presenter.CollectionUtils
import fido.promotion.RegisterClickListener
import fido.promotion.StartClickListener
import fido.promotion.StartEnableRunnable
import app.tracking.model.Category2
import app.tracking.model.KeyValue
import jp.co.weltalin.cybevio.YJLoginManager
import jp.co.weltalin.cybevio.sdk.R

/**
 * FIDO生体ログイン登録誘導 (スタート画面)
 */
internal class FidoPromotionStartFragment : Fragment() {

    companion object {
        /**
         * The three companion values are exposed as static Java fields. Each link category is
         * built once, when the class loads.
         */
        @JvmField
        val logTag = FidoPromotionStartFragment::class.java.simpleName
        @JvmField
        val regLinkData = Category2("contents").apply {
            // notifyLink reads only items.first(), so this single item is the one sent when
            // regLinkData is tapped.
            items.add(KeyValue("reg", "0"))
        }
        @JvmField
        val closeLinkData = Category2("contents").apply {
            items.add(KeyValue("close", "0"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.appsso_fragment_fido_promotion_start, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If notification is null, the safe call skips the view event entirely, and the click
        // listeners are still attached.
        val notification = YJLoginManager.getInstance().notification
        notification?.sendViewEvent(
            CollectionUtils.createUltParameter(
                "promotion",
                YJLoginManager.hasValidSession(requireContext()),
                "fido_promo",
                "new"
            ),
            listOf(regLinkData, closeLinkData)
        )

        // The !! makes a layout without this id fail at once with a NullPointerException, instead
        // of leaving the button unwired.
        view.findViewById<Button>(R.id.appsso_promotion_setting)!!.setOnClickListener(
            RegisterClickListener(this)
        )
        view.findViewById<TextView>(R.id.appsso_promotion_cancel)!!.setOnClickListener(
            StartClickListener(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Handler() with no arguments binds to the calling thread's Looper, so this must run on a
     * Looper thread such as the main thread. StartEnableRunnable receives the view. Each call
     * posts its own runnable, so calling it twice queues two.
     */
    fun disableForDelay(view: View) {
        // 1秒間無効化する
        view.isEnabled = false
        Handler().postDelayed(StartEnableRunnable(view), 1000)
    }

    /**
     * Sends a tap event built from the category's name and its first item's key and value. It
     * returns silently if the notification or any of those three values is null. items.first()
     * throws NoSuchElementException when the list is empty.
     */
    fun notifyLink(linkData: Category2) {
        val notification = YJLoginManager.getInstance().notification ?: return
        val key = linkData.name ?: return
        val name = linkData.items.first().key ?: return
        val value = linkData.items.first().value ?: return
        notification.sendTapEvent(key, name, value)
    }
}
