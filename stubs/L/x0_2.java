// Stand-in for AndroidX's WindowInsetsController helper: clears the light navigation bar appearance.
package L;

import android.view.WindowInsetsController;

public final class x0_2 {
    public static void i(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
