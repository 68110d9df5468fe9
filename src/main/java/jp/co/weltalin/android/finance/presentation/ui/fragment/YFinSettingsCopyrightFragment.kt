package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.di.subcomponents.MainContentFragment
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity

class YFinSettingsCopyrightFragment : MainContentFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host activity must be a MainActivity, since any other activity makes this cast
        // throw.
        activity?.run {
            (this as MainActivity).setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolBarCopyright))
            if (this.supportActionBar != null) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
            }
        }

        val sb = StringBuffer()
        sb.append(getString(R.string.copyright_26))
            .append(getString(R.string.copyright_23))
            .append(getString(R.string.copyright_22))
            .append(getString(R.string.copyright_06))
            .append(getString(R.string.copyright_14))
            .append(getString(R.string.copyright_15))
            .append(getString(R.string.copyright_07))
            .append(getString(R.string.copyright_13))
            .append(getString(R.string.copyright_03))
            .append(getString(R.string.copyright_16))
            .append(getString(R.string.copyright_20))
            .append(getString(R.string.copyright_19))
            .append(getString(R.string.copyright_21))
            .append(getString(R.string.copyright_09))
            .append(getString(R.string.copyright_05))
            .append(getString(R.string.copyright_04))
            .append(getString(R.string.copyright_27))
            .append(getString(R.string.copyright_28))
            .append(getString(R.string.copyright_01))
            .append(getString(R.string.copyright_18))
            .append(getString(R.string.copyright_11))
            .append(getString(R.string.copyright_08))
            .append(getString(R.string.copyright_24))
            .append(getString(R.string.copyright_25))
            .append(getString(R.string.copyright_10))
            .append(getString(R.string.copyright_12))
            .append(getString(R.string.copyright_02))
            .append(getString(R.string.copyright_17))

        // requireView() succeeds here because onViewCreated runs only after onCreateView has
        // returned the view.
        requireView().findViewById<TextView>(R.id.textViewCopyright).text = sb.toString()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this, the home arrow click would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    /**=============================================================================================
     * Life cycle
     =============================================================================================*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.y_fin_settings_copyright_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Unlike the other two settings screens, no click log is sent here. Home goes back, and any
     * other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }

        return false
    }
}
