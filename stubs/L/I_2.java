// Stand-in for AndroidX's ViewCompat accessibility getters and setters, handed on to the framework View.
package L;

import android.view.View;

public final class I_2 {
    public static Boolean d(View view) {
        return view.isScreenReaderFocusable();
    }

    public static CharSequence b(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static Boolean c(View view) {
        return view.isAccessibilityHeading();
    }

    public static void j(View view, boolean focusable) {
        view.setScreenReaderFocusable(focusable);
    }

    public static void h(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }

    public static void g(View view, boolean heading) {
        view.setAccessibilityHeading(heading);
    }
}
