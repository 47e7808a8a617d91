// Stand-in for AndroidX's WindowInsetsController helpers: y sets the light navigation bar appearance,
// s sets and w clears the light status bar appearance.
package H0;

import android.view.WindowInsetsController;

public final class e_2 {
    public static void y(WindowInsetsController controller) {
        int light = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(light, light);
    }

    public static void s(WindowInsetsController controller) {
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light, light);
    }

    public static void w(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
