// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo.
package menu;

public class CascadingMenuInfo {
    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
