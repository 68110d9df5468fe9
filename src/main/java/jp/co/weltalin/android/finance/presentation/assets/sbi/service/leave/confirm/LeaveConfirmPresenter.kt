/*
 * Runs the SBI unlink request for the leave-confirm screen and turns its outcome into screen
 * changes. unLink hands UnLinkSbi a subscriber built from LeaveServiceSuccess and
 * LeaveServiceFailure. Each of these holds this presenter so it can reach the view. Both callbacks
 * cast the view to LeaveConfirmFragment and edit its binding directly, so the view passed in must
 * be that fragment. sendClickLog sends a click log with a subscriber built from no arguments, and
 * leave cancels both use cases.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.confirm

import android.view.View
import io.reactivex.rxjava3.exceptions.CompositeException
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException
import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.entity.exception.NetworkOfflineException
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.service.leave.UnLinkSbi
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.leaved.LeavedServiceFragment

class LeaveConfirmPresenter(
    private val unLinkSbi: UnLinkSbi,
    private val view: LeaveConfirmContract.View,
    private val sendClickLog: SendClickLog
) : LeaveConfirmContract.Presenter {

    /**
     * Success callback: hides the progress bar, header and message areas, then replaces the screen
     * with LeavedServiceFragment.
     */
    internal class LeaveServiceSuccess(private val presenter: LeaveConfirmPresenter) : (IUseCase.NoResponseValue) -> Unit {

        override fun invoke(it: IUseCase.NoResponseValue) {
            (presenter.view as LeaveConfirmFragment).apply {
                binding.apply {
                    progressBar.hide()
                    headerLayout.visibility = View.GONE
                    messageLayout.visibility = View.GONE
                    messageText.visibility = View.GONE
                }
                replaceFragment(LeavedServiceFragment(), true)
            }
        }
    }

    /**
     * Failure callback: maps the error type either to an inline message state or to an error
     * dialog.
     */
    internal class LeaveServiceFailure(private val presenter: LeaveConfirmPresenter) : (Throwable) -> Unit {

        override fun invoke(error: Throwable) {
            // A CompositeException is unwrapped to its first inner error so the match below sees
            // that type. An empty one stays as itself and gets the generic dialog.
            val exception = when (error) {
                is CompositeException -> if (error.exceptions.isNotEmpty()) error.exceptions[0] else error
                else -> error
            }
            // Maintenance and offline errors get their own dialog strings, while server,
            // invalid-request and all other errors share sbi_error_other. The two inline states
            // hide the progress bar, content and header.
            when (exception) {
                is YidLoginException -> {
                    (presenter.view as LeaveConfirmFragment).apply {
                        binding.apply {
                            progressBar.hide()
                            contentLayout.visibility = View.GONE
                            headerLayout.visibility = View.GONE
                            // Shows messageLayout while messageText stays hidden; the
                            // UnLinkException branch below reverses these two.
                            messageLayout.visibility = View.VISIBLE
                            messageText.visibility = View.GONE
                        }
                    }
                }
                is MaintenanceModeException -> {
                    (presenter.view as LeaveConfirmFragment).showErrorDialog(R.string.sbi_maintenance)
                }
                is NetworkOfflineException -> {
                    (presenter.view as LeaveConfirmFragment).showErrorDialog(R.string.sbi_maintenance_offline)
                }
                is UnLinkException -> {
                    (presenter.view as LeaveConfirmFragment).apply {
                        binding.apply {
                            progressBar.hide()
                            contentLayout.visibility = View.GONE
                            headerLayout.visibility = View.GONE
                            messageLayout.visibility = View.GONE
                            // Only messageText is shown here, and messageLayout stays hidden.
                            messageText.visibility = View.VISIBLE
                        }
                    }
                }
                is InternalServerErrorException -> {
                    (presenter.view as LeaveConfirmFragment).showErrorDialog(R.string.sbi_error_other)
                }
                is InvalidRequestException -> {
                    (presenter.view as LeaveConfirmFragment).showErrorDialog(R.string.sbi_error_other)
                }
                else -> {
                    (presenter.view as LeaveConfirmFragment).showErrorDialog(R.string.sbi_error_other)
                }
            }
        }
    }

    fun leave() {
        // Only cancels both use cases; no request is sent from here.
        unLinkSbi.cancel()
        sendClickLog.cancel()
    }

    /**
     * Unlinks the SBI account; LeaveServiceSuccess and LeaveServiceFailure drive the view.
     */
    fun unLink() {
        // SecId.SBI names the account to unlink, and results arrive only through the two
        // callbacks.
        unLinkSbi.execute(UnLinkSbi.Request(SecId.SBI), IUseCase.DelegateSubscriber(LeaveServiceSuccess(this), LeaveServiceFailure(this)))
    }

    fun sendClickLog(clickLog: ClickLog) {
        // The DelegateSubscriber is built with no arguments, so this call passes no result
        // handling of its own.
        sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
    }
}
