// Stand-in for Google Mobile Ads' full-screen content callback: a dismissed, c failed to show, e shown.
package M0;

public class s_2 {
    public void a() {
    }

    public void c() {
    }

    public void e() {
    }
}
