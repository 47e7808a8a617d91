// Stand-in for AndroidX's ViewCompat state description getter and setter, handed on to the framework
// View.
package L;

import android.view.View;

public final class K_2 {
    public static CharSequence b(View view) {
        return view.getStateDescription();
    }

    public static void e(View view, CharSequence description) {
        view.setStateDescription(description);
    }
}
