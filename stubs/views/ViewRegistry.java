// Stand-in for AndroidX's ViewCompat registry of views.
package views;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static WeakHashMap map = new WeakHashMap();
}
