/*
 * Robolectric tests of small library-level pieces: side-sheet edge geometry, saved state and state
 * commands, a view property adapter, the light-bar controller and the multi-purpose click
 * listener. Each test builds its object by hand and sets public fields directly instead of going
 * through layout. It then checks the fields or platform state the object changes.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.FrameLayout;

import alert.AlertController;

import androidx.appcompat.widget.Toolbar;

import app.compat.LightBarController;
import app.compat.ViewPropertyAdapter;
import app.handlers.GenericClickListener;
import app.sidesheet.SideSheetCallback;
import app.sidesheet.SideSheetSavedState;
import app.sidesheet.SideSheetStateCommand;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;

import menu.ExpandedActionViewPresenter;
import menu.MenuItemImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private Activity activity;
    private SideSheetBehavior behavior;

    @Before
    public void setUp() {
        // A real activity gives the views a context and gives the insets and dialog tests a
        // window.
        activity = Robolectric.setupActivity(Activity.class);
        behavior = new SideSheetBehavior();
        // sheet 300 wide in a parent 1000 wide, inner margin 20
        behavior.childWidth = 300;
        behavior.parentWidth = 1000;
        behavior.innerMargin = 20;
    }

    @Test
    public void sideSheetCallbackGivesLeftAndRightEdgeGeometry() {
        // Left edge, traced with the setUp sizes: the expanded offset is the inner margin 20 and
        // hidden is -(300 + 20) = -320. -150 is halfway, since (-150 + 320) / (20 + 320) = 0.5.
        SideSheetCallback left = new SideSheetCallback(behavior, 0);
        assertEquals(20, left.getExpandedOffset());
        assertEquals(-320, left.getHiddenOffset());
        assertEquals(0.5f, left.calculateSlideOffset(-150), 0f);
        assertEquals(1, left.getSheetEdge());
        assertTrue(left.isExpandingOutwards(1f));
        SideSheetCallback right = new SideSheetCallback(behavior, 1);
        // Right edge: expanded is 1000 - 300 - 20 = 680 and hidden is the parent width 1000. 840
        // is halfway, since (1000 - 840) / (1000 - 680) = 0.5.
        assertEquals(680, right.getExpandedOffset());
        assertEquals(1000, right.getHiddenOffset());
        assertEquals(0.5f, right.calculateSlideOffset(840), 0f);
        assertFalse(right.isExpandingOutwards(1f));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(0, 0);
        // The sibling's right margin becomes 1000 - 900 = 100, the space right of position 900.
        right.updateSiblingMargin(params, 900, 5);
        assertEquals(100, params.rightMargin);
        // A horizontal speed of 600 counts against a vertical 100 but not against 700. For the
        // right edge, 400 with no vertical speed is not enough.
        assertTrue(left.isSwipeSignificant(600, 100));
        assertFalse(left.isSwipeSignificant(600, 700));
        assertFalse(right.isSwipeSignificant(400, 0));
    }

    @Test
    public void sideSheetSavedStateComesBackFromParcel() {
        // Only sheetState is read back, after rewinding the parcel to position 0 so the creator
        // reads from the start.
        behavior.state = 3;
        Parcel parcel = Parcel.obtain();
        new SideSheetSavedState(AbsSavedState.EMPTY_STATE, behavior).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(3, SideSheetSavedState.CREATOR.createFromParcel(parcel).sheetState);
    }

    @Test
    public void sideSheetStateCommandSetsAtOnceOrAfterPendingLayoutAndRefusesTransientStates() {
        // viewRef is unset, so setState runs at once and the state is already 3.
        new SideSheetStateCommand(behavior, 3).perform(null);
        assertEquals(3, behavior.state);

        FrameLayout parent = new FrameLayout(activity);
        View sheet = new View(activity);
        parent.addView(sheet);
        // After setContentView the attached sheet's parent still has a layout pending, so state 5
        // is posted and the state stays 3 until the looper is idled.
        activity.setContentView(parent);
        behavior.viewRef = new WeakReference<>(sheet);
        assertTrue(new SideSheetStateCommand(behavior, 5).perform(sheet));
        assertEquals(3, behavior.state);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, behavior.state);

        // States 1 and 2 throw before viewRef is read, whatever view is passed.
        assertThrows(IllegalArgumentException.class, () -> new SideSheetStateCommand(behavior, 1).perform(sheet));
        IllegalArgumentException settling = assertThrows(IllegalArgumentException.class,
                () -> new SideSheetStateCommand(behavior, 2).perform(sheet));
        assertEquals("STATE_SETTLING should not be set externally.", settling.getMessage());
    }

    @Test
    public void viewPropertyAdapterReadsWritesAndComparesEachProperty() {
        View view = new View(activity);
        Object[] values = {true, "Pane", "Checked", true};
        for (int kind = 0; kind < 4; kind++) {
            // Kinds 0 to 3 each read back what was written; values are compared as strings so
            // Boolean and CharSequence values can share one check.
            ViewPropertyAdapter adapter = new ViewPropertyAdapter(kind, Object.class, 28, 0, kind);
            adapter.setValue(view, values[kind]);
            assertEquals(values[kind].toString(), adapter.getValue(view).toString());
        }
        ViewPropertyAdapter bool = new ViewPropertyAdapter(0, Boolean.class, 28, 0, 0);
        // For the Boolean kind, null and false count as equal while true and null differ. The text
        // kind compares content, so a String and a StringBuilder with the same letters are equal.
        assertFalse(bool.valuesDiffer(null, false));
        assertTrue(bool.valuesDiffer(true, null));
        ViewPropertyAdapter text = new ViewPropertyAdapter(1, CharSequence.class, 28, 0, 1);
        assertFalse(text.valuesDiffer("Pane", new StringBuilder("Pane")));
        assertTrue(text.valuesDiffer("Pane", null));
    }

    @Test
    public void lightBarControllerSetsAndClearsLightBarAppearance() {
        WindowInsetsController insets = activity.getWindow().getInsetsController();
        LightBarController controller = new LightBarController(insets, null);
        int status = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        int navigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        // Each setter changes only its own appearance bit, so clearing navigation leaves status
        // set.
        controller.setLightNavigationBars(true);
        controller.setLightStatusBars(true);
        assertEquals(status | navigation, insets.getSystemBarsAppearance() & (status | navigation));
        controller.setLightNavigationBars(false);
        assertEquals(status, insets.getSystemBarsAppearance() & (status | navigation));
        controller.setLightStatusBars(false);
        assertEquals(0, insets.getSystemBarsAppearance() & (status | navigation));
    }

    @Test
    public void genericClickListenerActsOnEachTarget() {
        Dialog dialog = new Dialog(activity);
        dialog.show();
        // Kind 0 dismisses the dialog it was given.
        new GenericClickListener(dialog, 0).onClick(null);
        assertFalse(dialog.isShowing());

        U0.d host = new U0.d();
        host.activity = activity;
        new GenericClickListener(host, 1).onClick(null);
        assertEquals(2, host.B);
        assertTrue(activity.isFinishing());

        MaterialDatePicker picker = new MaterialDatePicker();
        picker.inputMode = 1;
        // Kind 2 flips the picker's input mode between 1 and 2 and leaves any other mode, such as
        // 3, as it is.
        new GenericClickListener(picker, 2).onClick(null);
        assertEquals(2, picker.inputMode);
        new GenericClickListener(picker, 2).onClick(null);
        assertEquals(1, picker.inputMode);
        picker.inputMode = 3;
        new GenericClickListener(picker, 2).onClick(null);
        assertEquals(3, picker.inputMode);

        AlertController alert = new AlertController();
        alert.dialog = dialog;
        dialog.show();
        // The check comes only after idling the main looper, so any posted dismiss has run.
        new GenericClickListener(alert, 3).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // the positive button runs its own message before the dialog goes
        boolean[] positive = {false};
        alert.button = new Button(activity);
        alert.buttonMessage = Message.obtain(new Handler(Looper.getMainLooper()), () -> positive[0] = true);
        dialog.show();
        // Clicking with the alert's own button also sends that button's message, which the
        // positive flag records, before the dialog is gone.
        new GenericClickListener(alert, 3).onClick(alert.button);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(positive[0]);
        assertFalse(dialog.isShowing());

        j.a_2 mode = new j.a_2();
        new GenericClickListener(mode, 4).onClick(null);
        assertTrue(mode.finished);

        Toolbar toolbar = new Toolbar(activity);
        // Kind 5 changes nothing when there is no expanded-menu presenter; when one holds an
        // expanded item, it collapses that item.
        new GenericClickListener(toolbar, 5).onClick(null);
        assertNull(toolbar.expandedMenuPresenter);
        toolbar.expandedMenuPresenter = new ExpandedActionViewPresenter();
        toolbar.expandedMenuPresenter.expandedItem = new MenuItemImpl();
        new GenericClickListener(toolbar, 5).onClick(null);
        assertFalse(toolbar.expandedMenuPresenter.expandedItem.expanded);
    }
}
