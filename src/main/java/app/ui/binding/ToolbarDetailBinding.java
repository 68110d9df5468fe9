/*
 * Binds a toolbar screen whose rows are nineteen included item bindings placed in LinearLayout
 * containers, with fixed titles and subtitles taken from string resources. The constructor fills a
 * 39-slot array: slots 0 to 10 are LinearLayouts, 11 to 29 are the included rows, and 30 to 38 are
 * views found by id. In mDirtyFlags, bits 0x1 to 0x40000 record changes from the nineteen rows,
 * and bit 0x80000 is set in this class only by h(). c() writes the texts only when that bit is
 * present and then calls d() on every row. h(), f(), r() and c() all visit the rows in the same
 * order as l()'s local ids.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import g.m.e_2;
import g.s.n_2;

public class ToolbarDetailBinding extends ToolbarScreenBinding {

  public static final ViewDataBinding.f_2 includes;
  public static final SparseIntArray viewsWithIds;
  static {
    // Each entry names a container slot and the slots its includes fill. Entries for
    // parts_of_selectable_2text_item (layout 2131493224) are cast to LabelRowBinding in the
    // constructor, and entries for parts_of_selectable_text_item (2131493225) are cast to
    // RadioBinding.
    includes = new ViewDataBinding.f_2(39);
    includes.a(1
        , new String[] {"parts_of_selectable_text_item", "parts_of_selectable_text_item"}
        , new int[] {11, 12}
        , new int[] {2131493225, 2131493225});
    includes.a(2
        , new String[] {"parts_of_selectable_2text_item", "parts_of_selectable_text_item"}
        , new int[] {13, 14}
        , new int[] {2131493224, 2131493225});
    includes.a(3
        , new String[] {"parts_of_selectable_text_item", "parts_of_selectable_text_item"}
        , new int[] {15, 16}
        , new int[] {2131493225, 2131493225});
    includes.a(4
        , new String[] {"parts_of_selectable_text_item", "parts_of_selectable_text_item"}
        , new int[] {17, 18}
        , new int[] {2131493225, 2131493225});
    // Container 5 holds only slot 19, while containers 1 to 4 and 6 to 10 hold two rows each,
    // which gives nineteen included rows in slots 11 to 29.
    includes.a(5
        , new String[] {"parts_of_selectable_text_item"}
        , new int[] {19}
        , new int[] {2131493225});
    includes.a(6
        , new String[] {"parts_of_selectable_2text_item", "parts_of_selectable_2text_item"}
        , new int[] {20, 21}
        , new int[] {2131493224, 2131493224});
    includes.a(7
        , new String[] {"parts_of_selectable_2text_item", "parts_of_selectable_2text_item"}
        , new int[] {22, 23}
        , new int[] {2131493224, 2131493224});
    includes.a(8
        , new String[] {"parts_of_selectable_text_item", "parts_of_selectable_2text_item"}
        , new int[] {24, 25}
        , new int[] {2131493225, 2131493224});
    includes.a(9
        , new String[] {"parts_of_selectable_text_item", "parts_of_selectable_text_item"}
        , new int[] {26, 27}
        , new int[] {2131493225, 2131493225});
    includes.a(10
        , new String[] {"parts_of_selectable_text_item", "parts_of_selectable_text_item"}
        , new int[] {28, 29}
        , new int[] {2131493225, 2131493225});
    // Nine views found by id fill slots 30 to 38: 30 is the Toolbar, 32 and 38 are
    // AppCompatTextViews, and 31 and 33 to 37 are TextViews, as the constructor's casts show.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131299325, 30);
    viewsWithIds.put(2131298816, 31);
    viewsWithIds.put(2131298545, 32);
    viewsWithIds.put(2131298817, 33);
    viewsWithIds.put(2131298818, 34);
    viewsWithIds.put(2131298820, 35);
    viewsWithIds.put(2131298819, 36);
    viewsWithIds.put(2131298821, 37);
    viewsWithIds.put(2131298546, 38);
    }
  // views
  public final LinearLayout textRow1;
  public final LinearLayout textRow2;
  public final LinearLayout textRow3;
  public final LinearLayout textRow4;
  public final LinearLayout textRow5;
  public final LinearLayout textRow6;
  public final LinearLayout textRow7;
  public final LinearLayout textRow8;
  public final LinearLayout textRow9;
  public final LinearLayout textRow10;

  public ToolbarDetailBinding(e_2 bindingComponent, View root) {
    // The 39 sizes the bindings array to match the table above; every slot from 0 to 38 is cast in
    // the private constructor.
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 39, includes, viewsWithIds));
  }
  private ToolbarDetailBinding(e_2 bindingComponent, View root, Object[] bindings) {
    // The 19 passed first equals the number of local ids l() handles. The rows follow in an order
    // that is not the slot order (slot 12 comes before 11, and 18 before 17), so keep each cast
    // matched to its slot when editing.
    super(bindingComponent, root, 19
        , (RadioBinding) bindings[12]
        , (RadioBinding) bindings[11]
        , (LabelRowBinding) bindings[13]
        , (RadioBinding) bindings[14]
        , (RadioBinding) bindings[15]
        , (RadioBinding) bindings[16]
        , (LinearLayout) bindings[5]
        , (RadioBinding) bindings[18]
        , (RadioBinding) bindings[17]
        , (RadioBinding) bindings[19]
        , (RadioBinding) bindings[27]
        , (RadioBinding) bindings[26]
        , (LabelRowBinding) bindings[25]
        , (RadioBinding) bindings[24]
        , (LabelRowBinding) bindings[23]
        , (LabelRowBinding) bindings[22]
        , (LabelRowBinding) bindings[20]
        , (LabelRowBinding) bindings[21]
        , (RadioBinding) bindings[29]
        , (RadioBinding) bindings[28]
        , (AppCompatTextView) bindings[32]
        , (AppCompatTextView) bindings[38]
        , (TextView) bindings[31]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
        , (TextView) bindings[36]
        , (TextView) bindings[35]
        , (TextView) bindings[37]
        , (Toolbar) bindings[30]
        );
    // the included bindings report to this parent binding
    if (this.firstRow != null) {
      this.firstRow.D = this;
    }
    if (this.secondRow != null) {
      this.secondRow.D = this;
    }
    if (this.thirdRow != null) {
      this.thirdRow.D = this;
    }
    if (this.fourthRow != null) {
      this.fourthRow.D = this;
    }
    if (this.fifthRow != null) {
      this.fifthRow.D = this;
    }
    if (this.sixthRow != null) {
      this.sixthRow.D = this;
    }
    this.container.setTag(null);
    if (this.seventhRow != null) {
      this.seventhRow.D = this;
    }
    if (this.eighthRow != null) {
      this.eighthRow.D = this;
    }
    if (this.ninthRow != null) {
      this.ninthRow.D = this;
    }
    if (this.tenthRow != null) {
      this.tenthRow.D = this;
    }
    if (this.eleventhRow != null) {
      this.eleventhRow.D = this;
    }
    // The textRow numbers do not follow the slots: textRow1 is slot 0, textRow2 is slot 1,
    // textRow3 is slot 10, textRow4 to textRow6 are slots 2 to 4, and textRow7 to textRow10 are
    // slots 6 to 9. Slot 5 is skipped because it was passed to the base instead.
    this.textRow1 = (LinearLayout) bindings[0];
    this.textRow1.setTag(null);
    this.textRow2 = (LinearLayout) bindings[1];
    this.textRow2.setTag(null);
    this.textRow3 = (LinearLayout) bindings[10];
    this.textRow3.setTag(null);
    this.textRow4 = (LinearLayout) bindings[2];
    this.textRow4.setTag(null);
    this.textRow5 = (LinearLayout) bindings[3];
    this.textRow5.setTag(null);
    this.textRow6 = (LinearLayout) bindings[4];
    this.textRow6.setTag(null);
    this.textRow7 = (LinearLayout) bindings[6];
    this.textRow7.setTag(null);
    this.textRow8 = (LinearLayout) bindings[7];
    this.textRow8.setTag(null);
    this.textRow9 = (LinearLayout) bindings[8];
    this.textRow9.setTag(null);
    this.textRow10 = (LinearLayout) bindings[9];
    this.textRow10.setTag(null);
    if (this.twelfthRow != null) {
      this.twelfthRow.D = this;
    }
    if (this.thirteenthRow != null) {
      this.thirteenthRow.D = this;
    }
    if (this.fourteenthRow != null) {
      this.fourteenthRow.D = this;
    }
    if (this.fifteenthRow != null) {
      this.fifteenthRow.D = this;
    }
    if (this.sixteenthRow != null) {
      this.sixteenthRow.D = this;
    }
    if (this.seventeenthRow != null) {
      this.seventeenthRow.D = this;
    }
    if (this.eighteenthRow != null) {
      this.eighteenthRow.D = this;
    }
    if (this.nineteenthRow != null) {
      this.nineteenthRow.D = this;
    }
    root.setTag(R.id.dataBinding, this);
    // The field's all-ones initializer has already run, so after this call the flags start at
    // 0x80000.
    h();
  }

  @Override
  public void h() {
    synchronized(this) {
        // 0x80000 is bit 19, just above the nineteen row bits, so it never overlaps a row change.
        mDirtyFlags = 0x80000L;
    }
    // Unlike the constructor, these calls have no null checks, so every row slot from 11 to 29
    // must hold a binding by now.
    secondRow.h();
    firstRow.h();
    thirdRow.h();
    fourthRow.h();
    fifthRow.h();
    sixthRow.h();
    eighthRow.h();
    seventhRow.h();
    ninthRow.h();
    sixteenthRow.h();
    seventeenthRow.h();
    fifteenthRow.h();
    fourteenthRow.h();
    thirteenthRow.h();
    twelfthRow.h();
    eleventhRow.h();
    tenthRow.h();
    nineteenthRow.h();
    eighteenthRow.h();
    o();
  }

  @Override
  public boolean f() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own bits are checked first, then each row in turn, returning on the first with pending work;
    // the result is false only when all nineteen rows are clean.
    if (secondRow.f()) {
      return true;
    }
    if (firstRow.f()) {
      return true;
    }
    if (thirdRow.f()) {
      return true;
    }
    if (fourthRow.f()) {
      return true;
    }
    if (fifthRow.f()) {
      return true;
    }
    if (sixthRow.f()) {
      return true;
    }
    if (eighthRow.f()) {
      return true;
    }
    if (seventhRow.f()) {
      return true;
    }
    if (ninthRow.f()) {
      return true;
    }
    if (sixteenthRow.f()) {
      return true;
    }
    if (seventeenthRow.f()) {
      return true;
    }
    if (fifteenthRow.f()) {
      return true;
    }
    if (fourteenthRow.f()) {
      return true;
    }
    if (thirteenthRow.f()) {
      return true;
    }
    if (twelfthRow.f()) {
      return true;
    }
    if (eleventhRow.f()) {
      return true;
    }
    if (tenthRow.f()) {
      return true;
    }
    if (nineteenthRow.f()) {
      return true;
    }
    if (eighteenthRow.f()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean l(int localFieldId, Object object, int fieldId) {
    // Local id n maps to bit 1 << n. For example, id 9 is the sixteenth row and sets 0x200, and id
    // 18 is the eighteenth row and sets 0x40000.
    switch (localFieldId) {
      case 0 :
        return onChangeSecondRow((RadioBinding) object, fieldId);
      case 1 :
        return onChangeFirstRow((RadioBinding) object, fieldId);
      case 2 :
        return onChangeThirdRow((RadioBinding) object, fieldId);
      case 3 :
        return onChangeFourthRow((RadioBinding) object, fieldId);
      case 4 :
        return onChangeFifthRow((LabelRowBinding) object, fieldId);
      case 5 :
        return onChangeSixthRow((LabelRowBinding) object, fieldId);
      case 6 :
        return onChangeEighthRow((RadioBinding) object, fieldId);
      case 7 :
        return onChangeSeventhRow((LabelRowBinding) object, fieldId);
      case 8 :
        return onChangeNinthRow((RadioBinding) object, fieldId);
      case 9 :
        return onChangeSixteenthRow((RadioBinding) object, fieldId);
      case 10 :
        return onChangeSeventeenthRow((RadioBinding) object, fieldId);
      case 11 :
        return onChangeFifteenthRow((LabelRowBinding) object, fieldId);
      case 12 :
        return onChangeFourteenthRow((RadioBinding) object, fieldId);
      case 13 :
        return onChangeThirteenthRow((RadioBinding) object, fieldId);
      case 14 :
        return onChangeTwelfthRow((LabelRowBinding) object, fieldId);
      case 15 :
        return onChangeEleventhRow((RadioBinding) object, fieldId);
      case 16 :
        return onChangeTenthRow((RadioBinding) object, fieldId);
      case 17 :
        return onChangeNineteenthRow((RadioBinding) object, fieldId);
      case 18 :
        return onChangeEighteenthRow((LabelRowBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 of the row marks its bit; any other field id is declined with false, and every
   * handler below follows the same pattern.
   */
  private boolean onChangeSecondRow(RadioBinding SecondRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFirstRow(RadioBinding FirstRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeThirdRow(RadioBinding ThirdRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFourthRow(RadioBinding FourthRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Local id 4 is the first LabelRowBinding in id order; it sets bit 0x10.
   */
  private boolean onChangeFifthRow(LabelRowBinding FifthRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeSixthRow(LabelRowBinding SixthRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Local id 6 is the eighth row and sets 0x40, while the seventh row is id 7 with 0x80, so bit
   * order does not follow row numbering.
   */
  private boolean onChangeEighthRow(RadioBinding EighthRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeSeventhRow(LabelRowBinding SeventhRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeNinthRow(RadioBinding NinthRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Local id 9 is the sixteenth row and sets 0x200; ids 11 to 16 then step from the fifteenth row
   * down to the tenth.
   */
  private boolean onChangeSixteenthRow(RadioBinding SixteenthRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeSeventeenthRow(RadioBinding SeventeenthRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFifteenthRow(LabelRowBinding FifteenthRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFourteenthRow(RadioBinding FourteenthRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeThirteenthRow(RadioBinding ThirteenthRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTwelfthRow(LabelRowBinding TwelfthRow, int fieldId) {
    // Local id 14, bit 0x4000; like the fifth, sixth, seventh, fifteenth and eighteenth rows, this
    // row is a LabelRowBinding.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeEleventhRow(RadioBinding EleventhRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTenthRow(RadioBinding TenthRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Local id 17 is the nineteenth row (0x20000), placed before the eighteenth row at id 18.
   */
  private boolean onChangeNineteenthRow(RadioBinding NineteenthRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * The highest local id, 18, sets 0x40000, one bit below the full-rebind bit 0x80000.
   */
  private boolean onChangeEighteenthRow(LabelRowBinding EighteenthRow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void r(n_2 lifecycleOwner) {
    // The owner given to this binding goes to the base and then to all nineteen rows.
    super.r(lifecycleOwner);
    secondRow.r(lifecycleOwner);
    firstRow.r(lifecycleOwner);
    thirdRow.r(lifecycleOwner);
    fourthRow.r(lifecycleOwner);
    fifthRow.r(lifecycleOwner);
    sixthRow.r(lifecycleOwner);
    eighthRow.r(lifecycleOwner);
    seventhRow.r(lifecycleOwner);
    ninthRow.r(lifecycleOwner);
    sixteenthRow.r(lifecycleOwner);
    seventeenthRow.r(lifecycleOwner);
    fifteenthRow.r(lifecycleOwner);
    fourteenthRow.r(lifecycleOwner);
    thirteenthRow.r(lifecycleOwner);
    twelfthRow.r(lifecycleOwner);
    eleventhRow.r(lifecycleOwner);
    tenthRow.r(lifecycleOwner);
    nineteenthRow.r(lifecycleOwner);
    eighteenthRow.r(lifecycleOwner);
  }
  @Override
  public void c() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes made during the pass set bits for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-rebind bit applies the texts. A row change such as 0x1 from the second row
    // skips this block but still reaches the d() calls below.
    if ((dirtyFlags & 0x80000L) != 0) {
      this.firstRow.setTitle(x.getResources().getString(2131755775));
      this.secondRow.setTitle(x.getResources().getString(2131755788));
      // Several rows share resources: thirdRow and sixteenthRow get the identical title and
      // subtitle pair, seventeenthRow shares their title 2131755954, and fourthRow and fifthRow
      // share title 2131755792.
      this.thirdRow.setTitle(x.getResources().getString(2131755954));
      // Only the third, twelfth, fourteenth, fifteenth, sixteenth and seventeenth rows get
      // subtitles; the others get titles only.
      this.thirdRow.setSubtitle(x.getResources().getString(2131755767));
      this.fourthRow.setTitle(x.getResources().getString(2131755792));
      this.fifthRow.setTitle(x.getResources().getString(2131755792));
      this.sixthRow.setTitle(x.getResources().getString(2131755953));
      this.seventhRow.setTitle(x.getResources().getString(2131755779));
      this.eighthRow.setTitle(x.getResources().getString(2131755941));
      this.ninthRow.setTitle(x.getResources().getString(2131755943));
      this.tenthRow.setTitle(x.getResources().getString(2131755773));
      this.eleventhRow.setTitle(x.getResources().getString(2131755787));
      this.twelfthRow.setTitle(x.getResources().getString(2131755781));
      this.twelfthRow.setSubtitle(x.getResources().getString(2131755782));
      this.thirteenthRow.setTitle(x.getResources().getString(2131755942));
      this.fourteenthRow.setTitle(x.getResources().getString(2131755944));
      this.fourteenthRow.setSubtitle(x.getResources().getString(2131755767));
      this.fifteenthRow.setTitle(x.getResources().getString(2131755947));
      this.fifteenthRow.setSubtitle(x.getResources().getString(2131755948));
      this.sixteenthRow.setTitle(x.getResources().getString(2131755954));
      this.sixteenthRow.setSubtitle(x.getResources().getString(2131755767));
      this.seventeenthRow.setTitle(x.getResources().getString(2131755954));
      this.seventeenthRow.setSubtitle(x.getResources().getString(2131755768));
      this.eighteenthRow.setTitle(x.getResources().getString(2131755772));
      this.nineteenthRow.setTitle(x.getResources().getString(2131755791));
    }
    // Every row gets d() whether or not any bit was set.
    this.secondRow.d();
    this.firstRow.d();
    this.thirdRow.d();
    this.fourthRow.d();
    this.fifthRow.d();
    this.sixthRow.d();
    this.eighthRow.d();
    this.seventhRow.d();
    this.ninthRow.d();
    this.sixteenthRow.d();
    this.seventeenthRow.d();
    this.fifteenthRow.d();
    this.fourteenthRow.d();
    this.thirteenthRow.d();
    this.twelfthRow.d();
    this.eleventhRow.d();
    this.tenthRow.d();
    this.nineteenthRow.d();
    this.eighteenthRow.d();
  }
  /**
   * Bits 0 to 18 follow l()'s local ids, and bit 19 is the full-rebind bit set by h().
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
