// Stand-in for AndroidX's AbsSavedState: the framework AbsSavedState with its two constructors.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class ParcelState extends AbsSavedState {
    public ParcelState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public ParcelState(Parcelable superState) {
        super(superState);
    }
}
