// Stand-in for AppCompat's cascading-menu hover action: closes the menu shown after the hovered one.
package menu;

import analytics.TypedHolder;

public class MenuHoverRunnable implements Runnable {
    public final CascadingMenuInfo next;

    public MenuHoverRunnable(TypedHolder popup, CascadingMenuInfo next, MenuItemImpl item, MenuBuilder menu, int kind) {
        this.next = next;
    }

    @Override
    public void run() {
        // Unlike AppCompat, the hovered item's action is never performed here.
        if (next != null) {
            next.menu.close(false);
        }
    }
}
