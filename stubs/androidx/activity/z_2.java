// Stand-in for AndroidX's back callback cancellable: a type only.
package androidx.activity;

public class z_2 {
}
