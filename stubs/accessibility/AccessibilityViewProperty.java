// Stand-in for AndroidX's ViewCompat accessibility view property: the tag key, the content change
// type, the framework SDK that has the property, and the value type.
package accessibility;

import android.view.View;

public abstract class AccessibilityViewProperty {
    public int tagKey;
    public int contentChangeType;
    public int frameworkMinimumSdk;
    public Class type;

    public AccessibilityViewProperty(int kind) {
    }

    public abstract Object getValue(View view);

    public abstract void setValue(View view, Object value);

    // Whether two values differ.
    public abstract boolean valuesDiffer(Object first, Object second);
}
