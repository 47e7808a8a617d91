/*
 * Abstract base for per-edge side-sheet geometry. Subclasses answer where the sheet sits when
 * expanded or hidden, how far it has slid, and whether a fling or swipe should hide it. Static
 * helpers keep the last quiz sound's descriptors and open the riddle workbook from a stream.
 */
package delegate;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileDescriptor;
import java.io.InputStream;

import workbook.WorkbookReader;

/**
 * Edge geometry of a side sheet, one subclass per edge. The statics hold the sound the quiz plays
 * last and open the riddle workbook.
 */
public abstract class SheetDelegate {
    /**
     * Asset descriptor of the last sound played; the quiz tests expect its file to be closed
     * already, right after an answer click.
     */
    public static AssetFileDescriptor soundAsset;
    public static FileDescriptor soundDescriptor;

    /**
     * Any exception from the WorkbookReader constructor passes straight to the caller.
     */
    public static WorkbookReader openWorkbook(InputStream stream) throws Exception {
        return new WorkbookReader(stream);
    }

    // The quiz plays its sounds on the music stream, so the volume keys go there.
    public static void setup(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public abstract int getOuterEdge(View view);

    public abstract int getParentEdge(CoordinatorLayout coordinatorLayout);

    public abstract int getSheetEdge();

    public abstract boolean isExpandingOutwards(float velocity);

    public abstract boolean isCloseToHiddenEdge(View view);

    public abstract boolean isSwipeSignificant(float xVelocity, float yVelocity);

    public abstract int getEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract float calculateSlideOffset(int position);

    public abstract boolean shouldHide(View view, float velocity);

    public abstract void updateSiblingMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int position, int margin);

    public abstract int getExpandedOffset();

    public abstract int getHiddenOffset();

    public abstract int getMinHorizontalPosition();

    public abstract int getMaxHorizontalPosition();
}
