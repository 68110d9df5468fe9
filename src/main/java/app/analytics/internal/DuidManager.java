/*
 * Agrees on one device id among same-signature apps by binding to each app's data share service.
 * loadOrRequestDuid stamps the current time as this app's timestamp, and if nothing is stored it
 * calls requestDuidFromApps. Each GetDuidConnection callback then adopts any peer entry older than
 * the current one, counting down pendingGetCount. When the last reply arrives, a UUID is created
 * if nothing was found, all get-connections are unbound, and sendDuidToApps binds again to pass
 * the chosen id and timestamp to every app. Both inner connection types write the shared
 * shareService field and counters of the enclosing manager.
 */
package app.analytics.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import jp.co.weltalin.android.customlog.CustomLogDataShareService;

public class DuidManager {

    /**
     * Passes one id and timestamp to one app's service, and unbinds all set-connections once the
     * last pending one has connected.
     */
    public class SetDuidConnection implements ServiceConnection {
        public String duid;
        public long timestamp = 0;
        public DuidManager owner;
        public SetDuidConnection(String duid, long timestamp){
            this.duid = duid;
            this.timestamp = timestamp;
        }
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                shareService = DataShare.Stub.asInterface(service);
                try {
                    shareService.hasEntry(duid, timestamp);
                } catch (Exception e) {
                    CustomLogHelper.logException("CustomLogSetDuidConnection.onServiceConnected", e);
                }
                // The counter is decreased even when the remote call failed, so one bad peer does
                // not keep the others bound.
                pendingSetCount--;
                if(pendingSetCount <= 0 && owner != null){
                    // Locked on the owner, and the list is set to null afterwards, so the
                    // connections are unbound only once even if callbacks overlap.
                    synchronized (owner) {
                        if(owner.setDuidConnections != null) {
                            for (SetDuidConnection conn : owner.setDuidConnections) {
                                owner.context.unbindService(conn);
                            }
                            owner.setDuidConnections = null;
                        }
                    }
                }
            }catch(Exception e){
                CustomLogHelper.logException("CustomLogSetDuidConnection.onServiceConnected", e);
            }
        }

        public void onServiceDisconnected(ComponentName name) {
            shareService = null;
        }
    }

    /**
     * Reads one peer's entries and, on the final reply, settles the id and starts distribution.
     */
    public class GetDuidConnection implements ServiceConnection {
        public DuidManager owner;
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // Decreased first so the final-reply check below sees this reply counted.
                pendingGetCount--;
                shareService = DataShare.Stub.asInterface(service);
                Map<String, String> data = shareService.getEntries();
                String dataDuid = data.get("yssens_duid");
                long timestamp = Long.valueOf(data.get("yssens_duid_timestamp"));


                // A reply that is empty and not the last does nothing. Example with 3 peers and
                // own timestamp 500: a reply at 100 is adopted, an empty second reply is skipped,
                // a reply at 50 is adopted and, being last, triggers the final step.
                if (CustomLogHelper.isNonEmpty(dataDuid) || pendingGetCount <= 0) {
                    if (CustomLogHelper.isNonEmpty(dataDuid) && timestamp != 0 && timestamp < duidTimestamp) {
                        CustomLogHelper.logDebug("DUID取得: " + dataDuid);
                        duid = dataDuid;
                        duidTimestamp = timestamp;
                    }

                    if(pendingGetCount <= 0 && owner != null) {
                        // An empty id after all replies means no peer had one, so a random UUID is
                        // made, with the current time in milliseconds as a fallback.
                        if (duid.equals("")) {
                            try{
                                duid = UUID.randomUUID().toString();
                            } catch(Exception ex){
                                duid = Long.toString(System.currentTimeMillis());
                            }
                            CustomLogHelper.logDebug("DUID新規作成: " + duid);
                        }

                        synchronized (owner) {
                            if(owner.getDuidConnections != null) {
                                for (GetDuidConnection conn : owner.getDuidConnections) {
                                    owner.context.unbindService(conn);
                                }
                                owner.getDuidConnections = null;
                            }
                        }
                        owner.sendDuidToApps(duid, duidTimestamp);
                    }
                }
            }catch(Exception e){
                CustomLogHelper.logException("CustomLogGetDuidConnection.onServiceConnected", e);
            }
        }

        public void onServiceDisconnected(ComponentName name) {
            shareService = null;
        }
    }

    public String duid = "";
    public long duidTimestamp = 0;
    public Context context = null;
    public DuidStore duidStorage = null;
    public DataShare shareService = null;
    public int pendingGetCount = 0;
    public int pendingSetCount = 0;
    public List<GetDuidConnection> getDuidConnections;
    public List<SetDuidConnection> setDuidConnections;

    public DuidManager(Context context){
        this.context = context;
        duidStorage = new DuidStore(context);
    }

    /**
     * Runs at most once per instance because duidTimestamp becomes non-zero here. That time also
     * acts as the bar a peer entry must be older than to be adopted.
     */
    public synchronized void loadOrRequestDuid() {
        if(duidTimestamp != 0){
            return;
        }
        duidTimestamp = System.currentTimeMillis();
        String storedDuid = duidStorage.getDuid();
        if (storedDuid.equals("")) {
            requestDuidFromApps();
        } else {
            CustomLogHelper.logDebug("DUID保持済み: " + storedDuid);
        }
    }

    /**
     * Because the package list includes this app, its own service is bound as well.
     * pendingGetCount counts only the binds that succeeded, so refused binds are never waited for.
     */
    public synchronized void requestDuidFromApps() {
        pendingGetCount = 0;
        List<String> packageStringList = CustomLogHelper.getSameSignaturePackages(context);
        getDuidConnections = new ArrayList<GetDuidConnection>();
        for(String pkgName : packageStringList){
            GetDuidConnection dataShareConnection = new GetDuidConnection();
            dataShareConnection.owner = this;
            Intent shareServiceIntent = new Intent(CustomLogDataShareService.class.getName());
            shareServiceIntent.setClassName(pkgName, CustomLogDataShareService.class.getName());
            if(context.bindService(shareServiceIntent, dataShareConnection, Context.BIND_AUTO_CREATE)){
                getDuidConnections.add(dataShareConnection);
                pendingGetCount++;
            } else {
                // A refused bind still has its connection released.
                context.unbindService(dataShareConnection);
            }
        }
    }

    /**
     * Does nothing for an empty id or a zero timestamp. Each call replaces setDuidConnections with
     * a new list.
     */
    public synchronized void sendDuidToApps(String duid, long timestamp) {
        if(CustomLogHelper.isNonEmpty(duid) == false || timestamp == 0){
            return;
        }
        pendingSetCount = 0;
        List<String> packageStringList = CustomLogHelper.getSameSignaturePackages(context);
        setDuidConnections = new ArrayList<SetDuidConnection>();
        for(String pkgName : packageStringList){
            SetDuidConnection dataShareSetConnection = new SetDuidConnection(duid, timestamp);
            dataShareSetConnection.owner = this;
            Intent shareServiceIntent = new Intent(CustomLogDataShareService.class.getName());
            shareServiceIntent.setClassName(pkgName, CustomLogDataShareService.class.getName());
            if(context.bindService(shareServiceIntent, dataShareSetConnection, Context.BIND_AUTO_CREATE)) {
                setDuidConnections.add(dataShareSetConnection);
                pendingSetCount++;
            } else {
                context.unbindService(dataShareSetConnection);
            }
        }
    }
}
