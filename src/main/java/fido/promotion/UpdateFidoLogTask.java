/*
 * Save callback that carries one updated FIDO log entry, held from construction so it is at hand
 * when the save reports completion through onFinished.
 */
package fido.promotion;

import jp.co.weltalin.cybevio.data.storage.FidoLogList;

import app.shareddata.sync.SaveCallback;
import app.tracking.util.LogLevel2;

public final class UpdateFidoLogTask implements SaveCallback {

    public final FidoLogList.FidoLog updatedFidoLog;

    public UpdateFidoLogTask(FidoLogList.FidoLog updatedFidoLog) {
        this.updatedFidoLog = updatedFidoLog;
    }

    @Override
    public final void onFinished() {
        int logTag = LogLevel2.currentLevel.priority;
        String message = "[updateAndShareFidoLog] updated:" + this.updatedFidoLog;
    }

}
