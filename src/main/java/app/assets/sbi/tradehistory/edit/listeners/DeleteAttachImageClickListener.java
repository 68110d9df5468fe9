/*
 * Handles the delete button on an attached image of a trade-history edit row. It hides the row,
 * finds the image in the adapter's items by trade number and file name, and removes it from that
 * item's image list. When asked, it also records a DeleteImage for the file in the adapter's
 * commentQueries map. The two IntRef holders carry the found positions from the search to the
 * removal. The adapter's onEditTradeHistory callback fires before the change, and
 * onDeleteTradeHistoryImage fires after it, followed by a full redraw.
 */
package app.assets.sbi.tradehistory.edit.listeners;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.ui.binding.IconRowBinding2;

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.UpdateComment;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.CommentQuery;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.DeleteImage;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditAdapter;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditAdapter.Content.EditItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DeleteAttachImageClickListener implements View.OnClickListener {
    public final AttachImage image;
    public final SbiTradeHistoryEditAdapter adapter;
    /**
     * When false, the click only changes the adapter's items and leaves commentQueries untouched.
     */
    public final boolean updateComment;
    /**
     * Mutable holders that come from the code that built this listener; the scan in onClick writes
     * the matched item and image positions into them, and the removal reads them back.
     */
    public final Ref.IntRef deleteEditItemIndex;
    public final Ref.IntRef deleteAttachImageIndex;
    public final TradeNumber tradeNumber;
    public final IconRowBinding2 layout;

    public DeleteAttachImageClickListener(SbiTradeHistoryEditAdapter sbiTradeHistoryEditAdapter, IconRowBinding2 binding, Ref.IntRef editItemIndex, Ref.IntRef attachImageIndex, boolean updateComment, TradeNumber tradeNumber, AttachImage attachImage) {
        this.adapter = sbiTradeHistoryEditAdapter;
        this.layout = binding;
        this.deleteEditItemIndex = editItemIndex;
        this.deleteAttachImageIndex = attachImageIndex;
        this.updateComment = updateComment;
        this.tradeNumber = tradeNumber;
        this.image = attachImage;
    }

    public final void onClick(View view) {
        SbiTradeHistoryEditAdapter sbiTradeHistoryEditAdapter = this.adapter;
        IconRowBinding2 binding = this.layout;
        Ref.IntRef editItemIndex = this.deleteEditItemIndex;
        Ref.IntRef attachImageIndex = this.deleteAttachImageIndex;
        boolean updateComment = this.updateComment;
        TradeNumber tradeNumber = this.tradeNumber;
        AttachImage attachImage = this.image;
        Intrinsics.checkNotNullParameter(sbiTradeHistoryEditAdapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$layout");
        Intrinsics.checkNotNullParameter(editItemIndex, "$deleteEditItemIndex");
        Intrinsics.checkNotNullParameter(attachImageIndex, "$deleteAttachImageIndex");
        Intrinsics.checkNotNullParameter(tradeNumber, "$tradeNumber");
        Intrinsics.checkNotNullParameter(attachImage, "$image");
        sbiTradeHistoryEditAdapter.onEditTradeHistory.invoke();
        // 8 is View.GONE, so the image row disappears at once and stops taking space before the
        // list is redrawn.
        binding.root.setVisibility(8);
        // Look up the positions of the edit item and of the image to delete
        Iterable<EditItem> iterable = sbiTradeHistoryEditAdapter.items;
        Collection arrayList = new ArrayList(m.a.a.d.f.a.y(iterable, 10));
        int index = 0;
        for (EditItem editItem : iterable) {
            int nextIndex = index + 1;
            // The counter only goes negative after passing Integer.MAX_VALUE, and that overflow is
            // thrown rather than recorded as a wrong index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Only items with this trade number are searched, and items whose attachImages is null
            // are skipped.
            if (Intrinsics.areEqual(editItem.getItem().getTradeNumber(), tradeNumber)) {
                Iterable<AttachImage> attachImages = editItem.getItem().getAttachImages();
                if (attachImages != null) {
                    Collection arrayList2 = new ArrayList(m.a.a.d.f.a.y(attachImages, 10));
                    int imageIndex = 0;
                    for (AttachImage currentImage : attachImages) {
                        int nextImageIndex = imageIndex + 1;
                        if (imageIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // File names are compared with null-safe equality, so two null names
                        // match; every match overwrites the refs, so with duplicate names the last
                        // one wins.
                        if (Intrinsics.areEqual(currentImage.getFileName(), attachImage.getFileName())) {
                            editItemIndex.element = index;
                            attachImageIndex.element = imageIndex;
                        }
                        arrayList2.add(Unit.INSTANCE);
                        imageIndex = nextImageIndex;
                    }
                }
            }
            arrayList.add(Unit.INSTANCE);
            index = nextIndex;
        }
        // If nothing matched, the refs keep the values they held before this click, and the
        // removal uses those.
        List<AttachImage> list = sbiTradeHistoryEditAdapter.items.get(editItemIndex.element).getItem().getAttachImages();
        if (list != null) {
            // remove(int) drops by position, so images [a, b, c] with index 1 leave [a, c].
            list.remove(attachImageIndex.element);
        }
        if (updateComment) {
            CommentQuery commentQuery;
            Map<TradeNumber, CommentQuery> map = sbiTradeHistoryEditAdapter.commentQueries;
            CommentQuery storedQuery = sbiTradeHistoryEditAdapter.commentQueries.get(tradeNumber);
            // A query already stored for this trade number keeps its number, comment and new
            // images; only its delete list grows.
            if (storedQuery == null) {
                commentQuery = null;
            } else {
                // The list is copied so the stored query's own list is not changed in place; for
                // example, [x.jpg] plus deleting y.jpg gives [x.jpg, y.jpg].
                List deleteImages = new ArrayList(storedQuery.getDeleteImages());
                String fileName = attachImage.getFileName();
                // A null file name adds no DeleteImage.
                if (fileName != null) {
                    ((ArrayList) deleteImages).add(new DeleteImage(fileName));
                }
                commentQuery = new CommentQuery(storedQuery.getTradeNumber(), storedQuery.getComment(), storedQuery.getImages(), deleteImages);
            }
            // With no stored query, a new one is made that leaves the comment as NotUpdate, adds
            // no images, and deletes just this file, or nothing if its name is null.
            if (commentQuery == null) {
                UpdateComment.NotUpdate notUpdate = UpdateComment.NotUpdate.INSTANCE;
                EmptyList emptyList = EmptyList.INSTANCE;
                String fileName = attachImage.getFileName();
                List collection = null;
                if (fileName != null) {
                    collection = CollectionsKt.listOf(new DeleteImage(fileName));
                }
                if (collection == null) {
                    collection = emptyList;
                }
                commentQuery = new CommentQuery(tradeNumber, notUpdate, emptyList, collection);
            }
            // put replaces any earlier query for the trade number with the extended or new one.
            map.put(tradeNumber, commentQuery);
        }
        // The callback runs after the list and the map are updated, and then notifyDataSetChanged
        // rebinds every row.
        sbiTradeHistoryEditAdapter.onDeleteTradeHistoryImage.invoke();
        sbiTradeHistoryEditAdapter.notifyDataSetChanged();
    }
}
