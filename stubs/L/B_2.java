// Stand-in for AndroidX's ViewCompat accessibility view property: a the tag key, b the content change
// type, c the framework SDK, d the value type.
package L;

import android.view.View;

public abstract class B_2 {
    public int a;
    public int b;
    public int c;
    public Class d;

    public B_2(int kind) {
    }

    public abstract Object b(View view);

    public abstract void c(View view, Object value);

    // Whether two values differ.
    public abstract boolean e(Object first, Object second);
}
