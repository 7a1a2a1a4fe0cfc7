// Stand-in for AppCompat Toolbar's menu click listener: toolbar -> MenuHostHelper -> menu providers.
package widget;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Defines no onMenuItemClick, unlike AppCompat's listener, which handles toolbar menu clicks.
 */
public class ToolbarMenuItemClickListener implements ActionMenuItemClickListener {
    public final Toolbar toolbar;

    public ToolbarMenuItemClickListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static class Toolbar {
        public final MenuHostHelper menuHostHelper = new MenuHostHelper();
    }

    public static class MenuHostHelper {
        public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    }
}
