/*
 * Sends edited trade-history comments for one target month. For a Comment query, each CommentQuery
 * becomes a full PostHistoryComment: the trade number, the new comment text if there is one, added
 * images encoded as base64, and the file names of images to delete. For the Empty case, each item
 * carries only a trade number. The items go into a PostHistoryCommentRequest whose month is
 * formatted with the data store's monthFormat, the request is posted through tritonBffApi, and the
 * reply is combined with EmptyResponseChecker. As in EditTradeHistoryFetcher, apply ignores its
 * argument, and the two constructor fields drive the whole call.
 */
package app.sbi.tradehistory.edit;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import jp.co.weltalin.android.finance.assets.sbi.model.HistoryCommentImageInfo;
import jp.co.weltalin.android.finance.assets.sbi.model.PostHistoryComment;
import jp.co.weltalin.android.finance.assets.sbi.model.PostHistoryCommentRequest;

import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.edit.SbiTradeHistoryEditDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory.edit.SbiTradeHistoryEditInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.UpdateComment;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.UpdateImage;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.CommentQueries;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.CommentQuery;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.CommentQueryEither;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.DeleteImage;

import k.b.a.b.i_2;
import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class PostTradeHistoryComments implements Function<Object, k.b.a.b.i_2<?>> {
    public final CommentQueries commentQueries;
    public final SbiTradeHistoryEditDataStore dataStore;

    @Override // Function
    public final k.b.a.b.i_2<?> apply(Object obj) {
        ArrayList commentList;
        ArrayList comments;
        CommentQueries commentQueries = this.commentQueries;
        SbiTradeHistoryEditDataStore sbiTradeHistoryEditDataStore = this.dataStore;
        CommentQueryEither commentQueryEither = commentQueries.getQueries();
        if (commentQueryEither instanceof CommentQueryEither.Comment) {
            Iterable<CommentQuery> queries = ((CommentQueryEither.Comment) commentQueryEither).getValue();
            comments = new ArrayList(m.a.a.d.f.a.y(queries, 10));
            Iterator<CommentQuery> it = queries.iterator();
            while (it.hasNext()) {
                CommentQuery next = it.next();
                PostHistoryComment postHistoryComment = new PostHistoryComment();
                postHistoryComment.setTradeNo(next.getTradeNumber().getValue());
                UpdateComment updateComment = next.getComment();
                // Comment text is set only for UpdateComment.Update; for NotUpdate the item's
                // comment field is left unset.
                if (updateComment instanceof UpdateComment.Update) {
                    postHistoryComment.setComment(((UpdateComment.Update) updateComment).getValue());
                } else {
                    Objects.equals(updateComment, UpdateComment.NotUpdate.INSTANCE);
                }
                // Each added image becomes a HistoryCommentImageInfo whose image id is the image's
                // file name.
                Iterable images = next.getImages();
                ArrayList imageList = new ArrayList(m.a.a.d.f.a.y(images, 10));
                Iterator imageIterator = images.iterator();
                while (imageIterator.hasNext()) {
                    UpdateImage updateImage = (UpdateImage) imageIterator.next();
                    HistoryCommentImageInfo historyCommentImageInfo = new HistoryCommentImageInfo();
                    historyCommentImageInfo.setImageId(updateImage.getFileName());
                    String imageId = historyCommentImageInfo.getImageId();
                    // The file name must contain a dot, because lastIndexOf returns -1 otherwise
                    // and substring(-1) throws StringIndexOutOfBoundsException. For "a.b.png" the
                    // extension is ".png". The match is case-sensitive, so ".PNG" matches no case.
                    String substring = imageId.substring(imageId.lastIndexOf("."));
                    // The file extension decides how the bitmap is encoded.
                    switch (substring.hashCode()) {
                        case 1475827:
                            if (substring.equals(".jpg")) {
                                // Names ending in .jpg or .jpeg are both encoded by the data
                                // store's encodeBitmapToBase64.
                                historyCommentImageInfo.setBase64BinaryData(sbiTradeHistoryEditDataStore.encodeBitmapToBase64(updateImage.getImage()));
                                break;
                            } else {
                                break;
                            }
                        case 1481531:
                            if (substring.equals(".png")) {
                                Bitmap bitmap = updateImage.getImage();
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // PNG images are encoded here instead: the bitmap is compressed
                                // into bytes at quality 100 and base64-encoded with flag 0,
                                // Base64.DEFAULT, which inserts line breaks. Those newlines are
                                // then removed so the value is a single line.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                String encodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
                                historyCommentImageInfo.setBase64BinaryData(encodeToString.replace("\n", ""));
                                break;
                            } else {
                                break;
                            }
                        case 45750678:
                            if (substring.equals(".jpeg")) {
                                historyCommentImageInfo.setBase64BinaryData(sbiTradeHistoryEditDataStore.encodeBitmapToBase64(updateImage.getImage()));
                                break;
                            } else {
                                break;
                            }
                    }
                    imageList.add(historyCommentImageInfo);
                }
                postHistoryComment.setImageList(imageList);
                // Images to delete are sent by file name only, without any image data.
                Iterable deleteImages = next.getDeleteImages();
                ArrayList deleteImageList = new ArrayList(m.a.a.d.f.a.y(deleteImages, 10));
                Iterator deleteImageIterator = deleteImages.iterator();
                while (deleteImageIterator.hasNext()) {
                    deleteImageList.add(((DeleteImage) deleteImageIterator.next()).getFileName());
                }
                postHistoryComment.setDeleteImageList(deleteImageList);
                comments.add(postHistoryComment);
            }
        } else {
            // The Empty case sends one item per trade number, with no comment, images or delete
            // list. Any other CommentQueryEither subtype throws NoWhenBranchMatchedException.
            if (!(commentQueryEither instanceof CommentQueryEither.Empty)) {
                throw new NoWhenBranchMatchedException();
            }
            Iterable tradeNumbers = ((CommentQueryEither.Empty) commentQueryEither).getValue();
            comments = new ArrayList(m.a.a.d.f.a.y(tradeNumbers, 10));
            Iterator tradeNumberIterator = tradeNumbers.iterator();
            while (tradeNumberIterator.hasNext()) {
                PostHistoryComment postHistoryComment = new PostHistoryComment();
                postHistoryComment.setTradeNo(((TradeNumber) tradeNumberIterator.next()).getValue());
                comments.add(postHistoryComment);
            }
        }
        commentList = comments;
        SbiTradeHistoryEditInfrastructureImpl sbiTradeHistoryEditInfrastructureImpl = sbiTradeHistoryEditDataStore.sbiTradeHistoryEditInfrastructure;
        // targetYm uses the same monthFormat that EditTradeHistoryFetcher uses for its request.
        PostHistoryCommentRequest request = new PostHistoryCommentRequest().targetYm(SbiTradeHistoryEditDataStore.monthFormat.format(commentQueries.getTargetYearAndMonth().getValue())).historyCommentList(commentList);
        // A data store with no infrastructure fails here with NullPointerException, after the
        // request object has been built but before anything is sent.
        Objects.requireNonNull(sbiTradeHistoryEditInfrastructureImpl);
        // The reply to the post is combined with EmptyResponseChecker, which checks its code and
        // returns Unit.
        i_2 result = sbiTradeHistoryEditInfrastructureImpl.tritonBffApi.postHistoryComment(request).k(EmptyResponseChecker.INSTANCE);
        return result;
    }

    public PostTradeHistoryComments(CommentQueries commentQueries, SbiTradeHistoryEditDataStore dataStore) {
        this.commentQueries = commentQueries;
        this.dataStore = dataStore;
    }
}
