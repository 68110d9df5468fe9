/*
 * Handles one page of thread results for TopicFragment, and ignores the page once the fragment has
 * no activity or is not added. Otherwise it sets the header, progress and footer visibility, and
 * appends the page when hasMore is false. It then clears isLoading, removes the loading view,
 * sends a page view, and finally sends a custom log carrying a link module named list.
 */
package app.ui.listeners;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.pagelog.PageLogHelper;
import app.util.AppHelpers;
import jp.co.weltalin.android.finance.YFinTopActivity;

public final class ListResultConsumer implements Consumer {
    public final TopicFragment owner;
    public final int pageOffset;

    public ListResultConsumer(TopicFragment bbsThreadListFragment, int i) {
        this.owner = bbsThreadListFragment;
        this.pageOffset = i;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        if (this.owner.getActivity() != null && this.owner.isAdded()) {
            // hasMore is true only when this page is empty and threads already holds items. In
            // that case nothing is appended and the footer is shown instead.
            this.owner.hasMore = YFinTopActivity.Utils.isListEmpty(arrayList) && !this.owner.threads.isEmpty();
            this.owner.headerView.setVisibility(View.VISIBLE);
            this.owner.progressBar.setVisibility(View.GONE);
            if (!this.owner.hasMore) {
                this.owner.threads.addAll(arrayList);
                this.owner.threadAdapter.notifyDataSetChanged();
                // threadOffset advances by the fixed pageOffset given at construction, not by the
                // page size. For example, offset 0 with pageOffset 20 becomes 20 even if the page
                // had 5 items.
                this.owner.threadOffset += this.pageOffset;
                this.owner.footerContainer.setVisibility(View.GONE);
            } else {
                this.owner.footerContainer.setVisibility(View.VISIBLE);
            }
            this.owner.isLoading = false;
            this.owner.removeLoadingView(this.owner.rootView);
            if (this.owner.getActivity() != null) {
                PageLogHelper.sendPageView(this.owner.getActivity().getApplicationContext(), this.owner.getClass().getName(), this.owner.pageType, -1);
            }
            CustomLogLinkModuleCreator linkModule = new CustomLogLinkModuleCreator("list");
            // The range runs from the already advanced threadOffset up to that value plus the page
            // size. Each step goes through AppHelpers.addIntParamAndSum, which also receives
            // linkModule and the key thread.
            int i = this.owner.threadOffset;
            int i2 = arrayList.size() + i;
            for (int i3 = this.owner.threadOffset; i3 < i2; i3 = AppHelpers.addIntParamAndSum(i3, linkModule, "thread", i3, 1)) {
            }
            PageLogHelper.sendLogWithSource(this.owner.customLogSender, this.owner.logParams, linkModule);
        }
    }
}
