// Stand-in for AppCompat's action mode: a finishes it.
package j;

public class a_2 {
    public boolean finished;

    public void a() {
        finished = true;
    }
}
