// Stand-in for AndroidX's WindowInsetsControllerCompat.Impl: W light navigation bar, X light status bar.
package t1;

public abstract class a_2 {
    public abstract void W(boolean light);

    public abstract void X(boolean light);
}
