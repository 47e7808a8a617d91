// Stand-in for Google Mobile Ads' remote handle of a full-screen ad: keeps its content callback.
package ads;

import android.os.RemoteException;

public class RemoteAdHandle {
    public RemoteContentCallback callback;

    public void setContentCallback(RemoteContentCallback callback) throws RemoteException {
        this.callback = callback;
    }
}
