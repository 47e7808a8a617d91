// Stand-in for Google Mobile Ads' logger.
package W0;

import android.util.Log;

public final class j_2 {
    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
