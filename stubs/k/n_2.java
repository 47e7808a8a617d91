// Stand-in for AppCompat's menu item: collapseActionView collapses its expanded action view.
package k;

public class n_2 {
    public boolean expanded = true;

    public boolean collapseActionView() {
        boolean wasExpanded = expanded;
        expanded = false;
        return wasExpanded;
    }
}
