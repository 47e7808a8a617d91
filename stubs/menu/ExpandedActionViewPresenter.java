// Stand-in for AppCompat's expanded action view menu presenter.
package menu;

public class ExpandedActionViewPresenter {
    public MenuItemImpl expandedItem;
}
