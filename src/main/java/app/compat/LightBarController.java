/*
 * Applies light or dark status and navigation bar appearance by writing each choice two ways: as a
 * bit in the decor view's system UI visibility flags, and through the WindowInsetsController given
 * to the constructor. Each setter copies both fields into locals, then either sets or clears one
 * bit and one appearance flag, so the two mechanisms agree. The decor-view step is skipped while
 * window is null. The insets controller is called in every case, so it must be non-null.
 */
package app.compat;

import insets.WindowInsetsControllerImpl;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class LightBarController extends WindowInsetsControllerImpl {
    public final WindowInsetsController insetsController;
    /**
     * The constructor does not set this. While it stays null, the setters change only the insets
     * controller's appearance.
     */
    public Window window;

    public LightBarController(WindowInsetsController windowInsetsController, l1.j_2 compat) {
        this.insetsController = windowInsetsController;
    }

    // Toggles the light navigation bar appearance (system UI flag 0x10)
    @Override
    public final void setLightNavigationBars(boolean light) {
        Window window = this.window;
        WindowInsetsController windowInsetsController = this.insetsController;
        if (light) {
            if (window != null) {
                View decorView = window.getDecorView();
                // OR-ing in the light-navigation bit leaves every other visibility flag unchanged.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            // setSystemBarsAppearance(appearance, mask) changes only the bits in mask. Passing the
            // flag as both arguments turns light navigation bars on and leaves the status-bar
            // appearance alone.
            windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        } else {
            if (window != null) {
                View decorView2 = window.getDecorView();
                // This clears only the light-navigation bit.
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            // An appearance of 0 under the same mask clears just the light-navigation flag.
            windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }

    // Toggles the light status bar appearance (system UI flag 0x2000)
    @Override
    public final void setLightStatusBars(boolean light) {
        Window window = this.window;
        WindowInsetsController windowInsetsController = this.insetsController;
        if (light) {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            // Same pattern for the status bar: passing the flag as both value and mask sets only
            // that flag.
            windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        } else {
            if (window != null) {
                View decorView2 = window.getDecorView();
                // This clears only the light-status bit, keeping the other flags.
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }
}
