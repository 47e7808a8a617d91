// Stand-in for AndroidX's WindowInsetsControllerCompat.Impl: light navigation and status bars.
package insets;

public abstract class WindowInsetsControllerImpl {
    public abstract void setLightNavigationBars(boolean light);

    public abstract void setLightStatusBars(boolean light);
}
