// Stand-in for AndroidX's fragment manager: a type only.
package androidx.fragment.app;

public class E_2 {
}
