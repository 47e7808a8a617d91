// Stand-in for the library's Parcelable creators: kind 4 makes SideSheetSavedState.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.SideSheetSavedState;

public class ParcelCreator implements Parcelable.ClassLoaderCreator {
    /**
     * The kind is stored but never read, so every kind here makes SideSheetSavedState.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new SideSheetSavedState(parcel, loader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new SideSheetSavedState(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
