// Stand-in for Google Mobile Ads' load error: its message in c.
package M0;

public class k_2 {
    public final String c;

    public k_2(String message) {
        this.c = message;
    }
}
