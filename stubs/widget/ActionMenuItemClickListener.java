// Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener (a type only).
package widget;

/**
 * Declares no onMenuItemClick.
 */
public interface ActionMenuItemClickListener {
}
