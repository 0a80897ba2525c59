/* Stand-in for the mobile-ads SDK's native ad loader builder: keeps the ad listener for the no-fill answer. */
package n5;

import android.os.RemoteException;

import n4.c;

public class bk2 {
    public c listener;

    /** Registers the loaded-ad callback; without an ad network it is never called. */
    public void N1(i5_2 onLoaded) throws RemoteException {
    }

    public void a3(q2_2 options) throws RemoteException {
    }

    public void K1(qi2 listener) throws RemoteException {
        this.listener = listener.listener;
    }

    /** The loader handed to n4.d_2. */
    public bk2 R2() throws RemoteException {
        return this;
    }
}
