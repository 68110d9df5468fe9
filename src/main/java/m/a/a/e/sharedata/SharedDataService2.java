/*
 * Binder interface for reading, replacing and clearing a single SharedData value across processes.
 * SharedDataServiceStub is the service side: it turns incoming transactions 1, 2 and 3 into
 * getSharedData, setSharedData and clearSharedData, which a subclass implements.
 * SharedDataServiceProxy is the client side: each method writes the interface token and any
 * argument into a parcel, transacts with the same code, and reads back the remote exception and
 * the result. Both sides encode a possibly null SharedData as an int flag, 1 followed by the
 * object or 0 alone, so read and write order must stay identical.
 */
package m.a.a.e.sharedata;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import jp.co.weltalin.cybevio.sdk.SharedData;

public interface SharedDataService2 extends IInterface {
    void clearSharedData() throws RemoteException;

    SharedData getSharedData() throws RemoteException;

    void setSharedData(SharedData sharedData) throws RemoteException;

    /**
     * Subclasses supply the three operations. The constructor registers this object under the
     * descriptor so asInterface can return it directly within the same process.
     */
    public static abstract class SharedDataServiceStub extends Binder implements SharedDataService2 {
        public static final int NO_TRANSACTION = 0;

        public SharedDataServiceStub() {
            attachInterface(this, "jp.co.weltalin.cybevio.sdk.ISharedDataService");
        }

        /**
         * Returns null for a null binder and the local object when it lives in this process and
         * implements the interface; otherwise it returns a proxy that forwards calls over the
         * binder.
         */
        public static SharedDataService2 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("jp.co.weltalin.cybevio.sdk.ISharedDataService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof SharedDataService2)) {
                return new SharedDataServiceProxy(iBinder);
            }
            return (SharedDataService2) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // This code is answered with the descriptor string and no token check;
                        // unknown codes go to Binder's default handling.
                        if (i != 1598968902) {
                            return super.onTransact(i, parcel, parcel2, i2);
                        }
                        parcel2.writeString("jp.co.weltalin.cybevio.sdk.ISharedDataService");
                        return true;
                    }
                    parcel.enforceInterface("jp.co.weltalin.cybevio.sdk.ISharedDataService");
                    clearSharedData();
                    parcel2.writeNoException();
                    return true;
                }
                parcel.enforceInterface("jp.co.weltalin.cybevio.sdk.ISharedDataService");
                // The null flag is read first, and SharedData is parsed only when the flag is
                // non-zero.
                setSharedData(parcel.readInt() != 0 ? SharedData.CREATOR.createFromParcel(parcel) : null);
                parcel2.writeNoException();
                return true;
            }
            parcel.enforceInterface("jp.co.weltalin.cybevio.sdk.ISharedDataService");
            SharedData sharedData = getSharedData();
            // writeNoException must precede the result, because the proxy calls readException
            // before reading the flag.
            parcel2.writeNoException();
            if (sharedData != null) {
                parcel2.writeInt(1);
                // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking a return value; the
                // proxy writes its arguments with 0.
                sharedData.writeToParcel(parcel2, 1);
            } else {
                parcel2.writeInt(0);
            }
            return true;
        }

        /**
         * Wraps a remote binder. Every call is synchronous (flags 0) and recycles both parcels in
         * finally, even when the call throws.
         */
        public static class SharedDataServiceProxy implements SharedDataService2 {
            public IBinder remote;

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public SharedDataServiceProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // m.a.a.e.sharedata.SharedDataService2
            public void setSharedData(SharedData sharedData) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("jp.co.weltalin.cybevio.sdk.ISharedDataService");
                    if (sharedData != null) {
                        obtain.writeInt(1);
                        sharedData.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // The result of transact is not acted on; readException rethrows any exception
                    // the service wrote into the reply.
                    if (!this.remote.transact(2, obtain, obtain2, 0)) {
                        int i = SharedDataServiceStub.NO_TRANSACTION;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // m.a.a.e.sharedata.SharedDataService2
            public void clearSharedData() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("jp.co.weltalin.cybevio.sdk.ISharedDataService");
                    if (!this.remote.transact(3, obtain, obtain2, 0)) {
                        int i = SharedDataServiceStub.NO_TRANSACTION;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // m.a.a.e.sharedata.SharedDataService2
            public SharedData getSharedData() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("jp.co.weltalin.cybevio.sdk.ISharedDataService");
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        int i = SharedDataServiceStub.NO_TRANSACTION;
                    }
                    obtain2.readException();
                    // Mirrors the stub's reply: flag 0 gives null, otherwise SharedData is parsed
                    // from the rest of the reply.
                    SharedData createFromParcel = obtain2.readInt() != 0 ? SharedData.CREATOR.createFromParcel(obtain2) : null;
                    return createFromParcel;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
