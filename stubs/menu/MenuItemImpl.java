// Stand-in for AppCompat's menu item: collapseActionView collapses its expanded action view.
package menu;

public class MenuItemImpl {
    public boolean expanded = true;

    public boolean collapseActionView() {
        boolean wasExpanded = expanded;
        expanded = false;
        return wasExpanded;
    }
}
