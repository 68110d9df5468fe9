/*
 * Concrete binding whose root LinearLayout holds six included child bindings: one
 * FundSummaryBinding2 and five CheckableItemBinding2. A 64-bit dirty mask records pending work;
 * bits 0x1 to 0x20 are set when the child at local field 0 to 5 reports a change on field 0, and
 * 0x40 marks a full refresh. h() requests that full refresh and cascades it to the children, and
 * f() reports pending work here or in any child. c() takes and clears the mask, sets icons and
 * text on the children when 0x40 was set, then calls d() on every child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import g.m.e_2;
import g.s.n_2;

public class PelleNorBinding2 extends AbstractStockDetailBinding{
  public static final ViewDataBinding.f_2 sIncludes;

  /**
   * Starts at -1, with all bits set, until the constructor's h() call replaces it with 0x40. Every
   * read and write of it is synchronized on this.
   */
  public long mDirtyFlags = -1L;

  public final android.widget.LinearLayout root;

  static {
    // The three arrays line up by position: include names, the binding slots 1 to 6 that the
    // private constructor casts, and numeric ids. Slot 1, the screening-fund title, is read as
    // FundSummaryBinding2; slots 2 to 6 are the checkable items.
    sIncludes = new ViewDataBinding.f_2(7);
    sIncludes.a(0,
        new String[] {"parts_of_screening_fund_title", "parts_of_checkable_parent_image_item", "parts_of_checkable_parent_image_item", "parts_of_checkable_parent_image_item", "parts_of_checkable_parent_image_item", "parts_of_checkable_parent_image_item"},
        new int[] {1, 2, 3, 4, 5, 6},
        new int[] {2131493223, 2131493221, 2131493221, 2131493221, 2131493221, 2131493221});
  }


  public PelleNorBinding2(e_2 bindingComponent, View root) {
    // Builds the seven-slot array the private constructor reads. The 7 covers index 0 for the root
    // LinearLayout plus the six include slots.
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 7, sIncludes, null));
  }

  private PelleNorBinding2(e_2 bindingComponent, View root, Object[] bindings) {
    // The 6 is the local field count, matching the ids 0 to 5 that l() dispatches. The child casts
    // follow the superclass constructor's parameter order, not slot order, so reordering them
    // changes which field holds which include.
    super(bindingComponent, root, 6
            , (CheckableItemBinding2) bindings[2]
            , (CheckableItemBinding2) bindings[3]
            , (CheckableItemBinding2) bindings[6]
            , (CheckableItemBinding2) bindings[4]
            , (FundSummaryBinding2) bindings[1]
            , (CheckableItemBinding2) bindings[5]
    );
    if (this.headerBinding != null) {
      this.headerBinding.D = this;
    }
    if (this.fundHeaderBinding != null) {
      this.fundHeaderBinding.D = this;
    }
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    if (this.fxHeaderBinding != null) {
      this.fxHeaderBinding.D = this;
    }
    if (this.usHeaderBinding != null) {
      this.usHeaderBinding.D = this;
    }
    if (this.currencyHeaderBinding != null) {
      this.currencyHeaderBinding.D = this;
    }
    if (this.stockHeaderBinding != null) {
      this.stockHeaderBinding.D = this;
    }
    // Tags the view passed in with this binding under the data-binding id. h() then sets the 0x40
    // bit so that the first c() binds the icons and text.
    root.setTag(R.id.dataBinding, this);
    h();
  }

  /**
   * Overwrites the mask with 0x40, which drops any per-child bits; c() does not act on those bits
   * anyway. Each child then gets h(), in the same order f() checks them, and o() runs last.
   */
  @Override
  public void h() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    currencyHeaderBinding.h();
    headerBinding.h();
    fundHeaderBinding.h();
    usHeaderBinding.h();
    stockHeaderBinding.h();
    fxHeaderBinding.h();
    o();
  }

  /**
   * Checks this mask under the lock first, then each child's f() in turn, and returns on the first
   * true. It returns false only when the mask is 0 and all six children return false.
   */
  @Override
  public boolean f() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (currencyHeaderBinding.f()) {
            return true;
        }
    if (headerBinding.f()) {
            return true;
        }
    if (fundHeaderBinding.f()) {
            return true;
        }
    if (usHeaderBinding.f()) {
            return true;
        }
    if (stockHeaderBinding.f()) {
            return true;
        }
    if (fxHeaderBinding.f()) {
            return true;
        }
    return false;
  }

  @Override
  public void r(n_2 lifecycleOwner) {
    super.r(lifecycleOwner);
    currencyHeaderBinding.r(lifecycleOwner);
    headerBinding.r(lifecycleOwner);
    fundHeaderBinding.r(lifecycleOwner);
    usHeaderBinding.r(lifecycleOwner);
    stockHeaderBinding.r(lifecycleOwner);
    fxHeaderBinding.r(lifecycleOwner);
  }

  @Override
  public boolean l(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((CheckableItemBinding2) object, fieldId);
      case 1 :
        return onChangeFxHeaderBinding((CheckableItemBinding2) object, fieldId);
      case 2 :
        return onChangeUsHeaderBinding((CheckableItemBinding2) object, fieldId);
      case 3 :
        return onChangeCurrencyHeaderBinding((CheckableItemBinding2) object, fieldId);
      case 4 :
        return onChangeFundHeaderBinding((FundSummaryBinding2) object, fieldId);
      case 5 :
        return onChangeStockHeaderBinding((CheckableItemBinding2) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 counts as a change; any other field returns false and leaves the mask
   * unchanged. The five handlers below follow the same rule with their own bit.
   */
  private boolean onChangeHeaderBinding(CheckableItemBinding2 HeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFxHeaderBinding(CheckableItemBinding2 FxHeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUsHeaderBinding(CheckableItemBinding2 UsHeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCurrencyHeaderBinding(CheckableItemBinding2 CurrencyHeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFundHeaderBinding(FundSummaryBinding2 FundHeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStockHeaderBinding(CheckableItemBinding2 StockHeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void c() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Icons and title text are bound only after a full invalidation.
    if ((dirtyFlags & 0x40L) != 0) {
        // currencyHeaderBinding gets a string through setText; the other five children get
        // drawables loaded through AppCompatResources.
        this.headerBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.x.getContext(), 2131231096));
        this.fundHeaderBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.x.getContext(), 2131231095));
        this.fxHeaderBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.x.getContext(), 2131231092));
        this.usHeaderBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.x.getContext(), 2131231094));
        this.currencyHeaderBinding.setText(this.x.getResources().getString(2131755926));
        this.stockHeaderBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.x.getContext(), 2131231093));
    }
    // Each child's d() is called on every pass, whatever the snapshot held, and after the setters
    // above.
    currencyHeaderBinding.d();
    headerBinding.d();
    fundHeaderBinding.d();
    usHeaderBinding.d();
    stockHeaderBinding.d();
    fxHeaderBinding.d();
  }
}
