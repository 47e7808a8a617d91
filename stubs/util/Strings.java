// Stand-in for the library's string helper.
package util;

public final class Strings {
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
