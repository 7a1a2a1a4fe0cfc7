// Stand-in for AppCompat's MenuItemImpl (its id only).
package menu;

public class MenuItemImpl {
    public final int id;

    public MenuItemImpl(int id) {
        this.id = id;
    }
}
