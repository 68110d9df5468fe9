/*
 * Defines a Binder IPC contract with two calls: ask whether an entry exists for a given timestamp,
 * and fetch all entries as a map. Stub is the receiving side: onTransact checks the interface
 * token, reads arguments in the order Proxy wrote them, calls the concrete implementation, then
 * writes a no-exception marker followed by the result. Proxy is the calling side and mirrors that
 * layout exactly. Both sides must agree on the descriptor string, the transaction codes and the
 * argument order.
 */
package app.analytics.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface DataShare extends IInterface {

    boolean hasEntry(String entry, long timestamp) throws RemoteException;

    Map getEntries() throws RemoteException;

    public static abstract class Stub extends Binder implements DataShare {
        /**
         * Zero means an ordinary two-way call, so transact blocks until the reply Parcel is
         * filled.
         */
        public static final int FLAGS = 0;

        /* Constructor */
        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface return this
            // object directly for callers in the same process.
            this.attachInterface(this, "jp.co.weltalin.android.customlog.ICustomLogDataShareService");
        }

        /* Methods */
        public static DataShare asInterface(IBinder remote) {
            // A null binder yields null rather than a Proxy.
            if (remote == null) return null;

            IInterface instance = remote.queryLocalInterface("jp.co.weltalin.android.customlog.ICustomLogDataShareService");

            // A same-process DataShare is used as is, with no marshalling; any other binder is
            // wrapped so calls go through transact.
            if (instance != null && (instance instanceof DataShare)) {
                return (DataShare)instance;
            } else {
                return new Proxy(remote);
            }
        }


        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the framework's descriptor query with the same string that Proxy
                    // writes as its token.
                    reply.writeString("jp.co.weltalin.android.customlog.ICustomLogDataShareService");
                    return true;
                case TRANSACTION_getEntries:
                    // Reads and checks the token written by writeInterfaceToken; it must be the
                    // first read so the later reads line up with the payload.
                    data.enforceInterface("jp.co.weltalin.android.customlog.ICustomLogDataShareService");
                    Map map = getEntries();
                    reply.writeNoException();
                    reply.writeMap(map);
                    return true;
                case TRANSACTION_hasEntry:
                    data.enforceInterface("jp.co.weltalin.android.customlog.ICustomLogDataShareService");
                    // Reads the string and then the long, the same order Proxy.hasEntry writes
                    // them.
                    String entry = data.readString();
                    long timestamp = data.readLong();
                    boolean result = hasEntry(entry, timestamp);
                    reply.writeNoException();
                    // The boolean travels as an int, 1 or 0, and Proxy decodes any nonzero value
                    // as true.
                    reply.writeInt(result?1:0);
                    return true;
            }

            // Codes not handled here go to the Binder default handling.
            return super.onTransact(code, data, reply, flags);
        }
        public static class Proxy implements DataShare {
            public IBinder remote;

            public Proxy(IBinder remoteInstance) {
                this.remote = remoteInstance;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public Map getEntries() throws RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                Map result = null;
                try {
                    data.writeInterfaceToken("jp.co.weltalin.android.customlog.ICustomLogDataShareService");
                    this.remote.transact(TRANSACTION_getEntries, data, reply, FLAGS);
                    // Rethrows any exception the remote side reported; it must come before reading
                    // the result.
                    reply.readException();
                    // Proxy's class loader is used to resolve any Parcelable values inside the
                    // map.
                    result = reply.readHashMap(Proxy.class.getClassLoader());
                } finally {
                    // Both Parcels are returned to the pool even when transact or unmarshalling
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean hasEntry(String entry, long timestamp) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("jp.co.weltalin.android.customlog.ICustomLogDataShareService");
                    data.writeString(entry);
                    data.writeLong(timestamp);
                    this.remote.transact(TRANSACTION_hasEntry, data, reply, FLAGS);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }

        /* Static */
        static final int TRANSACTION_getEntries = FIRST_CALL_TRANSACTION;

        static final int TRANSACTION_hasEntry = FIRST_CALL_TRANSACTION + 1;
    }

}
