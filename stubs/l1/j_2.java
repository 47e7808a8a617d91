// Stand-in for AndroidX's SoftwareKeyboardControllerCompat: a type only.
package l1;

public class j_2 {
}
