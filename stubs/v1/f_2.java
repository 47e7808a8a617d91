// Stand-in for Kotlin's intrinsics: d checks that its argument is not null.
package v1;

import java.util.Objects;

public final class f_2 {
    public static void d(Object value) {
        Objects.requireNonNull(value);
    }
}
