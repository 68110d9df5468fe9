/*
 * Kotlin callback that takes freshly loaded PortfolioData and saves the portfolio under a new
 * name. It stores the first returned item on the fragment, rebuilds each content row that has a
 * code into a PortfolioRetentionItem, and sends id, new name and those items as one
 * SetPortfolioDetail request through the name-edit presenter. SaveTitleAction handles success and
 * LoginErrorHandler handles errors. Because the request carries the full item list, the rename
 * also rewrites the stored stocks from this loaded data.
 */
package app.bbs.post;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;

import app.model.PortfolioData;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.portfolio.Memo;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PurchasePrice;
import jp.co.weltalin.android.finance.domain.entity.portfolio.RetentionNumber;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetail;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetailImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name.PortfolioDetailEditNameContract;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name.PortfolioDetailEditNamePresenter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RenamePortfolioFunction implements Function1 {
  public final PortfolioNameFragment fragment;
  /**
   * The name to save, wrapped in PortfolioName.HasValue when the request is built.
   */
  public final String newName;

  public RenamePortfolioFunction(PortfolioNameFragment portfolioNameFragment, String str) {
    this.fragment = portfolioNameFragment;
    this.newName = str;
  }

  public final Object invoke(Object obj) {
    PortfolioNameFragment portfolioNameFragment = this.fragment;
    String str = this.newName;
    PortfolioData portfolioData = (PortfolioData) obj;
    // Returns without saving when getActivity() returns null or isAdded() is false.
    if (portfolioNameFragment.getActivity() == null || !portfolioNameFragment.isAdded()) {
      return Unit.INSTANCE;
    }
    // When isListEmpty reports the items as empty, no request is sent and the call just returns
    // Unit.
    if (!YFinTopActivity.Utils.isListEmpty(portfolioData.items)) {
      // Only the first item is used; any further items in the response are ignored.
      portfolioNameFragment.portfolioItem = (YFinGetPortfolioItemData) portfolioData.items.get(0);
      ArrayList<PortfolioRetentionItem> arrayList = new ArrayList<>();
      for (int i = 0; i < portfolioNameFragment.portfolioItem.getContents().size(); i++) {
        // Rows whose code is null or empty are skipped, so contents with codes A, empty and B send
        // only A and B.
        if (!TextUtils.isEmpty(portfolioNameFragment.portfolioItem.getContents().get(i).getCode())) {
          // The retention count and purchase price are parsed from their raw strings and the
          // comment becomes a Memo, keeping each row's holdings in the rewritten list.
          arrayList.add(new PortfolioRetentionItem(new Code.UnIdentified(portfolioNameFragment.portfolioItem.getContents().get(i).getCode()), RetentionNumber.Companion.parse(portfolioNameFragment.portfolioItem.getContents().get(i).getRetentionRaw()), PurchasePrice.Companion.parse(portfolioNameFragment.portfolioItem.getContents().get(i).getPurchasePriceRaw()), Memo.Companion.ofString(portfolioNameFragment.portfolioItem.getContents().get(i).getComment())));
        }
      }
      PortfolioDetailEditNameContract.Presenter portfolioDetailEditNameContract$Presenter = portfolioNameFragment.presenter;
      // The id comes from the fragment's own field, not from the loaded item.
      PortfolioId.HasValue portfolioId = new PortfolioId.HasValue(portfolioNameFragment.portfolioId);
      PortfolioName.HasValue portfolioName = new PortfolioName.HasValue(str);
      SaveTitleAction saveTitleAction = new SaveTitleAction(portfolioNameFragment);
      LoginErrorHandler retryLoginErrorHandler = new LoginErrorHandler(portfolioNameFragment);
      // The presenter field must hold a PortfolioDetailEditNamePresenter or this cast throws
      // ClassCastException.
      PortfolioDetailEditNamePresenter portfolioDetailEditNamePresenter = (PortfolioDetailEditNamePresenter) portfolioDetailEditNameContract$Presenter;
      Objects.requireNonNull(portfolioDetailEditNamePresenter);
      Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
      Intrinsics.checkNotNullParameter(portfolioName, "portfolioName");
      Intrinsics.checkNotNullParameter(arrayList, "items");
      Intrinsics.checkNotNullParameter(saveTitleAction, "onNext");
      Intrinsics.checkNotNullParameter(retryLoginErrorHandler, "onError");
      // Id, new name and the rebuilt list go out as one request, so an empty rebuilt list is still
      // sent as the portfolio's contents.
      portfolioDetailEditNamePresenter.updatePortfolioDetail(new SetPortfolioDetail.Request(portfolioId, portfolioName, arrayList), saveTitleAction, retryLoginErrorHandler);
    }
    return Unit.INSTANCE;
  }
}
