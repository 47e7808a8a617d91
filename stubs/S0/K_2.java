// Stand-in for Google Mobile Ads' remote handle of a full-screen ad: keeps its content callback.
package S0;

import android.os.RemoteException;

public class K_2 {
    public s_2 callback;

    public void S0(s_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
