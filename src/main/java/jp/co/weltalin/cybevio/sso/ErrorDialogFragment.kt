/*
 * Shows an alert dialog built from an ErrorDialogConfig and tells a listener when the dialog is
 * cancelled. The companion show puts the config in a Bundle under "ERROR_DIALOG_CONFIG_KEY",
 * passes that Bundle to P7 and adds the fragment in a transaction. c7 reads the config back from
 * u, and f8 builds the dialog from it, so c7 must run before f8. Z6 picks the listener from the
 * Context it receives, and onCancel reports through that listener. Button clicks go to
 * ErrorDialogPositiveListener and ErrorDialogNegativeListener, which are each given this fragment.
 */
package jp.co.weltalin.cybevio.sso

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import app.sso.deleteid.ErrorDialogNegativeListener
import app.sso.deleteid.ErrorDialogPositiveListener
import androidx.appcompat.app.AlertDialog
import g.q.a.k_2
import java.lang.ref.WeakReference

class ErrorDialogFragment : k_2() {

    interface ErrorDialogListener {
        fun onDialogCancelled(errorDialogFragment: ErrorDialogFragment)
        fun onPositiveClicked(errorDialogFragment: ErrorDialogFragment)
        fun onNegativeClicked(errorDialogFragment: ErrorDialogFragment)
    }

    data class ErrorDialogConfig(
        val requestCode: Int,
        val message: String,
        val title: String? = null,
        val positiveButtonText: String = "OK",
        val negativeButtonText: String? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ErrorDialogConfig> {
                // Fields are read in the same order writeToParcel writes them. message and
                // positiveButtonText have non-null types, so a null read there throws
                // NullPointerException.
                override fun createFromParcel(source: Parcel): ErrorDialogConfig = ErrorDialogConfig(source.readInt(), source.readString()!!, source.readString(), source.readString()!!, source.readString())
                override fun newArray(size: Int): Array<ErrorDialogConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(this.requestCode)
            dest.writeString(this.message)
            dest.writeString(this.title)
            dest.writeString(this.positiveButtonText)
            dest.writeString(this.negativeButtonText)
        }
    }

    /**
     * Assigned in c7. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var errorDialogConfig: ErrorDialogConfig
    /**
     * The fragment holds the listener only weakly, so get() can return null once the listener has
     * been collected.
     */
    lateinit var listener: WeakReference<ErrorDialogListener>

    companion object {
        // The tag names the fragment inside fragmentManager. commit schedules the transaction
        // rather than running it at once, so the dialog is not yet added when this method returns.
        fun show(fragmentManager: FragmentManager, tag: String, errorDialogConfig: ErrorDialogConfig) {
            val fragment = ErrorDialogFragment()
            val args = Bundle()
            args.putParcelable("ERROR_DIALOG_CONFIG_KEY", errorDialogConfig)
            fragment.P7(args)
            val transaction = fragmentManager.beginTransaction()
            transaction.add(fragment, tag)
            transaction.commit()
        }
    }

    override fun Z6(context: Context) {
        super.Z6(context)
        try {
            // A Context that does not implement ErrorDialogListener makes this cast throw
            // ClassCastException, which leads to the no-op fallback below.
            this.listener = WeakReference(context as ErrorDialogListener)
        }
        catch (e: Throwable) {
            // Only this WeakReference points to the fallback object, so it can be collected. The
            // ?. in onCancel then skips the call.
            this.listener = WeakReference(object : ErrorDialogFragment.ErrorDialogListener {
                override fun onDialogCancelled(errorDialogFragment: ErrorDialogFragment) {
                }

                override fun onPositiveClicked(errorDialogFragment: ErrorDialogFragment) {
                }

                override fun onNegativeClicked(errorDialogFragment: ErrorDialogFragment) {
                }
            })
        }
    }

    override fun c7(savedInstanceState: Bundle?) {
        super.c7(savedInstanceState)
        // A missing bundle or a missing key both abort with IllegalStateException.
        this.errorDialogConfig =
            this.u?.getParcelable<ErrorDialogConfig>("ERROR_DIALOG_CONFIG_KEY")
                ?: throw IllegalStateException("ErrorDialogConfig can not be null")
    }

    override fun f8(savedInstanceState: Bundle?): Dialog {
        // A null result from q6 aborts dialog creation with IllegalStateException.
        val activity = q6() ?: throw IllegalStateException("Activity can be null")
        val dialogBuilder = AlertDialog.Builder(activity).run {
            // title and message are written straight into the builder's parameters
            this.setTitle(this@ErrorDialogFragment.errorDialogConfig.title)
            this.setMessage(this@ErrorDialogFragment.errorDialogConfig.message)
            this.setPositiveButton(
                this@ErrorDialogFragment.errorDialogConfig.positiveButtonText,
                ErrorDialogPositiveListener(this@ErrorDialogFragment),
            )
            // The negative button is added only when negativeButtonText is non-null. With the
            // default null, the dialog shows just the positive button, which is labelled "OK"
            // unless the config sets another text.
            this@ErrorDialogFragment.errorDialogConfig.negativeButtonText?.let {
                this.setNegativeButton(it, ErrorDialogNegativeListener(this@ErrorDialogFragment))
            }
            this
        }

        return dialogBuilder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Forwards the cancel only if the listener is still reachable.
        this.listener.get()?.onDialogCancelled(this)
    }
}
