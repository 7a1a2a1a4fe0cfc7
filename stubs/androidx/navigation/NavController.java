// Stand-in for AndroidX NavController.
// The graph is res/xml/nav_graph.xml, named by the nav host container in activity_main
// (androidx.fragment.app.FragmentContainerView app:navGraph). Actions: action_camera_to_gallery,
// action_camera_to_permissions, action_permissions_to_camera.
package androidx.navigation;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class NavController {
    private final ViewGroup container;
    private final FragmentManager manager;
    // Destination id -> fragment class name.
    private final SparseArray<String> destinations = new SparseArray<>();
    // Action id -> {source destination, destination, popUpTo, popUpToInclusive}.
    private final SparseArray<int[]> actions = new SparseArray<>();
    private final ArrayList<Integer> stackIds = new ArrayList<>();
    private final ArrayList<Fragment> stack = new ArrayList<>();

    // Reads the graph and shows its start destination.
    public NavController(FragmentActivity activity, ViewGroup container, int graphResId) {
        this.container = container;
        this.manager = activity.host.mFragmentManager;
        int start = 0;
        int source = 0;
        try (XmlResourceParser parser = activity.getResources().getXml(graphResId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "navigation":
                        start = reference(parser, "startDestination");
                        break;
                    case "fragment":
                        source = reference(parser, "id");
                        destinations.put(source, parser.getAttributeValue(find(parser, "name")));
                        break;
                    // Only popUpTo and popUpToInclusive are read from an action. AndroidX also
                    // honours options such as launchSingleTop, which are ignored here.
                    case "action":
                        int inclusive = find(parser, "popUpToInclusive");
                        actions.put(reference(parser, "id"), new int[]{source, reference(parser, "destination"),
                                reference(parser, "popUpTo"), inclusive >= 0 && parser.getAttributeBooleanValue(inclusive, false) ? 1 : 0});
                        break;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graphResId, e);
        }
        activity.navController = this;
        int startDestination = start;
        manager.execute(() -> push(startDestination, null));
    }

    private static int find(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return i;
            }
        }
        return -1;
    }

    private static int reference(XmlResourceParser parser, String name) {
        int index = find(parser, name);
        return index < 0 ? 0 : parser.getAttributeResourceValue(index, 0);
    }

    // Runs the action of the current destination: pops up to popUpTo, then pushes its destination.
    public void navigate(NavDirections directions) {
        int actionId = directions.getActionId();
        Bundle arguments = directions.getArguments();
        manager.execute(() -> {
            int[] action = actions.get(actionId);
            // AndroidX also searches the enclosing graphs' actions and accepts a destination id in
            // place of an action id. This stub accepts only an action declared under the current
            // destination's fragment element.
            if (action == null || stackIds.isEmpty() || action[0] != stackIds.get(stackIds.size() - 1)) {
                throw new IllegalArgumentException("Navigation action " + actionId + " cannot be found from the current destination");
            }
            int index = stackIds.lastIndexOf(action[2]);
            while (index >= 0 && stack.size() > index + 1 - action[3]) {
                pop();
            }
            // Only the passed arguments reach the destination. AndroidX also merges in the default
            // values declared by the action's and the destination's argument elements.
            push(action[1], arguments);
        });
    }

    // Pops the current destination and shows the one below it again; false when there is none.
    public boolean navigateUp() {
        if (stack.size() < 2) {
            return false;
        }
        manager.execute(() -> {
            pop();
            manager.setMaxState(stack.get(stack.size() - 1), FragmentManager.RESUMED);
        });
        return true;
    }

    private void pop() {
        stackIds.remove(stackIds.size() - 1);
        manager.remove(stack.remove(stack.size() - 1));
    }

    private void push(int destination, Bundle arguments) {
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(destinations.get(destination)).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create destination " + destination, e);
        }
        if (!stack.isEmpty()) {
            manager.setMaxState(stack.get(stack.size() - 1), FragmentManager.CREATED);
        }
        stack.add(fragment);
        stackIds.add(destination);
        manager.add(fragment, container, arguments);
    }
}
