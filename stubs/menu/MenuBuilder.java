// Stand-in for AppCompat's MenuBuilder: closing reports to its presenter callback.
package menu;

public class MenuBuilder {
    public MenuPresenterCallback callback;

    public MenuBuilder getRootMenu() {
        return this;
    }

    /**
     * Unlike AppCompat, which guards against reentry and tells every presenter, this tells one
     * callback.
     */
    public void close(boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onCloseMenu(this, allMenusAreClosing);
        }
    }
}
