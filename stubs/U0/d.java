// Stand-in for a library host that GenericClickListener mode 1 finishes: B its result, and its
// activity.
package U0;

import android.app.Activity;

public class d {
    public int B;
    public Activity activity;
}
