// Stand-in for AppCompat's MenuBuilder.Callback under a second name.
package menu;

public interface MenuCallback extends MenuBuilderCallback {
}
