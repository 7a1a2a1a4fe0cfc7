// Stand-in for the measurement host: holds the components and the checks that they exist and are initialised.
package app.measurement;

import android.content.Context;
import java.time.Clock;
import java.util.concurrent.atomic.AtomicInteger;
import measurement.ServiceClient;
import measurement.Worker;

public class AppContext {
    public final Object clock = Clock.systemUTC();
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public final Context context;
    public final String packageName;
    public final Logger log = new Logger();
    public final Logger logger = log, formatter = log;
    public final AppMeasurementRuntime scheduler = new AppMeasurementRuntime(log);
    public final Worker worker = scheduler;
    public final MeasurementUtils utils = new MeasurementUtils();
    public final Settings settings = new Settings(), config = settings;
    public final Preferences preferences = new Preferences();
    public final Identity identity;
    public final UserManager userManager = new UserManager();
    public final AnalyticsManager analyticsManager;
    public final ConfigManager configManager;
    public final ServiceConnectionManager serviceManager;
    public boolean enabled = true;

    public AppContext(Context context) {
        this.context = context.getApplicationContext();
        packageName = context.getPackageName();
        int id = context.getResources().getIdentifier("google_app_id", "string", packageName);
        identity = new Identity(packageName, id == 0 ? null : context.getString(id));
        (analyticsManager = new AnalyticsManager(this)).initialize();
        (configManager = new ConfigManager(this)).initialize();
        (serviceManager = new ServiceConnectionManager(this)).initialize();
    }

    public Identity getAppInfo() { return identity; }
    public ServiceConnectionManager getServiceManager() { return serviceManager; }
    public ServiceClient serviceClient() { return serviceManager; }
    public boolean isEnabled() { return enabled; }

    public static void checkComponent(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void ensureInitialized(Object component) {
        checkComponent(component);
        if (component instanceof InitializableComponent) ((InitializableComponent) component).checkInitialized();
    }

    public static void checkScheduler(Scheduler scheduler) { ensureInitialized(scheduler); }
    public static void ensureReady(MeasurementUtils utils) { ensureInitialized(utils); }
}
