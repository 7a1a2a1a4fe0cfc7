/*
 * Multipurpose holder whose single value field holds a different object depending on how it was
 * built, while kind records which use was chosen. Each method casts value to the type it needs, so
 * only the methods matching the constructor may be called; any other call fails with a
 * ClassCastException. Kind 25 holds an EnumMap from consent type to consent source, which
 * parseConsentString fills and toString writes back out in the same format. Kind 6 holds the app's
 * manifest metadata, read by the session settings getters, and kinds 19 and 20 hold a
 * ContentInfo.Builder and a ContentInfo. Other instances wrap menu, crash, measurement and
 * transport objects and forward callbacks to them.
 */
package analytics;

import analyticsevents.EventLogger;
import analyticsevents.EventReceiver;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.G_2;

import breadcrumbs.BreadcrumbSource;

import callbacks.IndexedCallback;

import kotlin.jvm.internal.Intrinsics;

import codes.ResultCode;

import com.google.android.gms.internal.measurement.g0;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;

import com.google.android.gms.common.internal.Preconditions;

import compat.ContentInfoHelper;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;

import kotlin.coroutines.Continuation;

import crash.BreadcrumbHandler;
import crash.CrashController;
import crash.CrashHandlingTask;
import crash.CrashlyticsCore;
import crash.LogWriteTask;
import crash.TaskAwaiter;


import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import app.concurrent.SwitchingCallback;
import app.measurement.AppContext;
import app.measurement.ConditionalPropertyStore;
import measurement.ConsentCodes;
import measurement.ConsentSource;
import measurement.ConsentType;
import app.measurement.EventListener;
import measurement.EventRecorder;
import measurement.LogChannel;
import measurement.MeasurementClient;
import app.measurement.ResultCodeMaps;
import measurement.StorageState;

import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import menu.MenuBuilder;
import menu.MenuBuilderCallback;
import menu.MenuHoverRunnable;
import menu.MenuItemImpl;
import menu.MenuPresenterCallback;
import menu.SubMenuBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import sessions.SessionEvent;

import sessionsettings.SessionSettingsProvider;

import settings.CrashSettingsProvider;

import tasks.Task;
import tasks.TaskContinuation;

import time.Duration;
import kotlin.time.DurationUnit;

import transport.Encoding;
import transport.Event;
import transport.Priority;
import transport.TransportFactory;

import transportruntime.TransportFactoryImpl;

import ui.ViewTask;

import viewcompat.ContentInfoAccess;
import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoCompat;
import viewcompat.InsetsControllerImpl;

import widget.ActionMenuItemClickListener;
import widget.ActionMenuPresenter;
import widget.MenuItemHoverListener;
import widget.StateChangeListener;
import widget.ToolbarMenuItemClickListener;

public class TypedHolder implements SessionSettingsProvider, EventReceiver, BreadcrumbSource, EventLogger, MenuItemHoverListener, MenuPresenterCallback, MenuBuilderCallback, StateChangeListener, TaskContinuation, ContentInfoBuilder, ContentInfoAccess, EventListener {
    /**
     * In the code here, kind is read only by toString, which uses it to choose the output format;
     * every other method trusts that value has the right type.
     */
    public final int kind;
    /**
     * Not final, because registerBreadcrumbHandler replaces it after construction.
     */
    public Object value;

    public TypedHolder(int kind) {
        this.kind = kind;
    }

    public TypedHolder() {
        this.kind = 25;
        this.value = new EnumMap(ConsentType.class);
    }

    /**
     * Copies the entries into a fresh map, so later setConsent calls never change the caller's
     * map.
     */
    public TypedHolder(EnumMap enumMap) {
        this.kind = 25;
        EnumMap copy = new EnumMap(ConsentType.class);
        this.value = copy;
        copy.putAll(enumMap);
    }

    /**
     * Takes a snapshot of the argument's a map in a new HashMap and wraps it unmodifiable, so
     * later changes to the source map are not seen here.
     */
    public TypedHolder(com.bumptech.glide.f fVar) {
        this.kind = 2;
        this.value = Collections.unmodifiableMap(new HashMap(fVar.a));
    }

    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public TypedHolder(View view) {
        this.kind = 22;
        // Below Android R (API 30) the value is a kind-21 holder around the view; from R on it is
        // an InsetsControllerImpl with the view set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            this.value = new TypedHolder(21, view);
            return;
        }
        InsetsControllerImpl controllerImpl = new InsetsControllerImpl(21, view);
        controllerImpl.view = view;
        this.value = controllerImpl;
    }

    public TypedHolder(WindowInsetsController windowInsetsController) {
        this.kind = 22;
        // This form has no view; only the platform controller is stored.
        InsetsControllerImpl controllerImpl = new InsetsControllerImpl(21, (Object) null);
        controllerImpl.controller = windowInsetsController;
        this.value = controllerImpl;
    }

    public TypedHolder(MeasurementClient client) {
        this.kind = 27;
        Preconditions.checkNotNull(client);
        this.value = client;
    }

    public TypedHolder(Context context) {
        this.kind = 6;
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData would not be
            // filled.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            Bundle bundle = applicationInfo.metaData;
            // A missing metadata block becomes Bundle.EMPTY, so the settings getters can call
            // containsKey without a null check.
            this.value = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws by itself; the throw here only satisfies the
            // compiler, and a NameNotFoundException escapes undeclared.
            throw rethrowUnchecked(thrown);
        }
    }

    public TypedHolder(ContentInfo contentInfo) {
        this.kind = 20;
        Objects.requireNonNull(contentInfo);
        this.value = contentInfo;
    }

    public TypedHolder(ClipData clipData, int source) {
        this.kind = 19;
        this.value = ContentInfoHelper.newBuilder(clipData, source);
    }

    // Format: '1' followed by one source code character per consent type.
    public static TypedHolder parseConsentString(String consent) {
        ConsentSource source;
        EnumMap enumMap = new EnumMap(ConsentType.class);
        // Strings without a code for every type, or not starting with '1', yield an empty map.
        if (consent.length() > ConsentType.values().length && consent.charAt(0) == '1') {
            ConsentType[] types = ConsentType.values();
            int length = types.length;
            int typeIndex = 0;
            int charIndex = 1;
            while (typeIndex < length) {
                ConsentType type = types[typeIndex];
                // charIndex runs one ahead of typeIndex to skip the leading '1'; with two types,
                // "1xy" maps the first type to the source coded 'x' and the second to the one
                // coded 'y'.
                char charAt = consent.charAt(charIndex);
                ConsentSource[] sources = ConsentSource.values();
                int sourceCount = sources.length;
                int sourceIndex = 0;
                while (true) {
                    // A character that matches no source code becomes UNSET rather than being
                    // rejected; the first source with a matching code wins.
                    if (sourceIndex >= sourceCount) {
                        source = ConsentSource.UNSET;
                        break;
                    }
                    source = sources[sourceIndex];
                    if (source.code == charAt) {
                        break;
                    }
                    sourceIndex++;
                }
                enumMap.put(type, source);
                typeIndex++;
                charIndex++;
            }
            return new TypedHolder(enumMap);
        }
        return new TypedHolder();
    }

    public static TypedHolder parseStorageValue(String value) {
        // Null, empty and multi-character values all become UNINITIALIZED; only a single character
        // is decoded. The result is held under kind 26.
        StorageState state = (TextUtils.isEmpty(value) || value.length() > 1) ? StorageState.UNINITIALIZED : ConsentCodes.storageStateOf(value.charAt(0));
        return new TypedHolder(26, state);
    }

    /**
     * Produces {"name":name,"parameters":{...}} with every bundle key copied as-is.
     */
    public static String toJsonPayload(String name, Bundle bundle) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject parameters = new JSONObject();
        // Each value is passed to JSONObject as it comes from the bundle; a null bundle throws a
        // NullPointerException.
        for (String next : bundle.keySet()) {
            parameters.put(next, bundle.get(next));
        }
        jsonObject.put("name", name);
        jsonObject.put("parameters", parameters);
        return jsonObject.toString();
    }

    public void hideKeyboard() {
        // value is a View here and may be null, in which case nothing happens; flag 0 asks for no
        // extra hide behaviour.
        View view = (View) this.value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void addMeasurementListener(EventForwarder listener) {
        i0_2 service = (i0_2) this.value;
        // Throws early if value is null.
        service.getClass();
        g0 wrapper;
        // The duplicate check and the add share one lock on the list, so two threads cannot both
        // add the same listener; a listener equal to one already stored returns without
        // registering again.
        synchronized (service.e) {
            for (int i = 0; i < service.e.size(); i++) {
                if (listener.equals(((Pair) service.e.get(i)).first)) {
                    return;
                }
            }
            wrapper = new g0(listener);
            service.e.add(new Pair(listener, wrapper));
        }
        // Registration runs outside the lock; if any of the listed exceptions is thrown it falls
        // through to the queued path instead of failing.
        if (service.h != null) {
            try {
                service.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
            }
        }
        // No service yet or registration failed: queue the registration instead.
        service.e(new j0_2(service, wrapper, 1));
    }

    @Override
    public Object then(Task task) throws Exception {
        // The finished task is ignored; the stored Callable runs and its result or exception
        // becomes the continuation's outcome.
        return ((Callable) this.value).call();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    public void focusInputView() {
        View view = (View) this.value;
        if (view != null) {
            View target = view;
            // A view in edit mode or a text editor takes focus itself; otherwise whatever already
            // has focus in the window is used.
            if (view.isInEditMode() || target.onCheckIsTextEditor()) {
                view.requestFocus();
                target = view;
            } else {
                target = view.getRootView().findFocus();
            }
            if (target == null) {
                // Falls back to the window's content view, and nothing is posted unless the chosen
                // view's window has focus.
                target = view.getRootView().findViewById(android.R.id.content);
            }
            if (target != null && target.hasWindowFocus()) {
                target.post(new ViewTask(22, target));
            }
        }
    }

    @Override
    public Duration getSessionRestartTimeout() {
        Bundle bundle = (Bundle) this.value;
        Duration duration = null;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The metadata value is an int count of seconds, converted with the seconds unit; a
            // missing key returns null so the caller can use its own default.
            long timeout = com.bumptech.glide.d_2.v(bundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS);
            duration = new Duration(timeout);
        }
        return duration;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        MenuBuilderCallback callback = ((ActionMenuView) this.value).mMenuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        ActionMenuItemClickListener listener = ((ActionMenuView) this.value).mOnMenuItemClickListener;
        if (listener != null) {
            ToolbarMenuItemClickListener toolbarListener = (ToolbarMenuItemClickListener) listener;
            Iterator it = ((CopyOnWriteArrayList) toolbarListener.toolbar.menuHostHelper.menuProviders).iterator();
            while (it.hasNext()) {
                // Returns true as soon as one menu provider's a.o() returns true, and false when
                // there is no listener or none does. The cast assumes the listener is a
                // ToolbarMenuItemClickListener.
                if (((G_2) it.next()).a.o()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public ContentInfoCompat build() {
        // The built ContentInfo is wrapped in a kind-20 holder, which supplies getClip, getFlags,
        // getSource and getWrapped.
        return new ContentInfoCompat(new TypedHolder(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public Boolean getSessionEnabled() {
        Bundle bundle = (Bundle) this.value;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            // Returning null for an absent key keeps "not set" apart from an explicit false;
            // getSamplingRate follows the same rule.
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public Object updateSettings(Continuation continuation) {
        // Nothing to refresh: the metadata bundle was read once, at construction.
        return Unit.INSTANCE;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.value;
    }

    @Override
    public Double getSamplingRate() {
        Bundle bundle = (Bundle) this.value;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public void onSelectionChanged(int position) {
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.applyExtras((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.applyLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 20:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            case 25: {
                // Writes the same format parseConsentString reads. A type with no entry is written
                // as UNSET's code, so the output always has one character per type after the '1';
                // an empty map still gives a full-length string.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.value).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void logAppExceptionEvent(Bundle bundle) {
        ((AnalyticsConnectorImpl) ((AnalyticsConnector) this.value)).logEvent("clx", "_ae", bundle);
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // Stores the handler that onAnalyticsEvent reads later; until this runs, value is whatever
        // the constructor gave.
        this.value = handler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
        }
    }

    @Override
    public void onOffsetChanged(int position, float offset) {
    }

    @Override
    public void onAnalyticsEvent(String name, Bundle bundle) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.value;
        // Events arriving before a handler is registered are dropped.
        if (handler != null) {
            try {
                String breadcrumb = "$A$:" + toJsonPayload(name, bundle);
                CrashlyticsCore core = handler.core;
                // The breadcrumb is stamped with milliseconds since the core's start time, not
                // with wall-clock time.
                long elapsedMillis = System.currentTimeMillis() - core.startTime;
                CrashController controller = ((k3.r_2) core).g;
                controller.getClass();
                LogWriteTask logWriteTask = new LogWriteTask(controller, elapsedMillis, breadcrumb);
                // The write runs on the controller's worker, so this method returns before the
                // breadcrumb is stored; a JSON failure drops that event without any log.
                controller.worker.submit(logWriteTask);
            } catch (JSONException unused) {
            }
        }
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.applyFlags((ContentInfo.Builder) this.value, flags);
    }

    public void sendSession(SessionEvent sessionEvent) {
        ((TransportFactoryImpl) ((TransportFactory) ((Provider) this.value).get())).getTransport("FIREBASE_APPQUALITY_SESSION", new Encoding("json"), new SwitchingCallback(16, this)).send(new Event(sessionEvent, Priority.DEFAULT), new IndexedCallback(3));
    }

    public void recordCrash(CrashSettingsProvider settingsProvider, Thread thread, Throwable throwable) {
        CrashController controller = (CrashController) this.value;
        // Locking on the controller makes concurrent crashes run one at a time.
        synchronized (controller) {
            Objects.toString(throwable);
            thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            }
            long currentTimeMillis = System.currentTimeMillis();
            Task task = controller.worker.submitTask(new CrashHandlingTask(controller, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                // Blocks until the crash-handling task finishes, so the report is written before
                // this method returns; any failure while waiting is swallowed.
                TaskAwaiter.await(task);
            } catch (Exception unused) {
            }
        }
        return;
    }

    public void logEventByCount(int level, String message, List list, boolean serviceSide, boolean internal) {
        LogChannel channel;
        // The level is mapped through ResultCodeMaps.kindMap: 1 assert, 2 error, 3 warning, 4
        // info, anything else debug. For errors and warnings serviceSide takes precedence over
        // internal; for example, 3 with serviceSide false and internal true gives
        // internalWarningLog.
        switch (ResultCodeMaps.kindMap[ResultCode.ordinalOf(level)]) {
            case 1:
                channel = ((ConditionalPropertyStore) this.value).getLog().assertLog;
                break;
            case 2:
                if (!serviceSide) {
                    if (!internal) {
                        channel = ((ConditionalPropertyStore) this.value).getLog().errorLog;
                        break;
                    } else {
                        channel = ((ConditionalPropertyStore) this.value).getLog().internalErrorLog;
                        break;
                    }
                } else {
                    channel = ((ConditionalPropertyStore) this.value).getLog().serviceErrorLog;
                    break;
                }
            case 3:
                if (!serviceSide) {
                    if (!internal) {
                        channel = ((ConditionalPropertyStore) this.value).getLog().warningLog;
                        break;
                    } else {
                        channel = ((ConditionalPropertyStore) this.value).getLog().internalWarningLog;
                        break;
                    }
                } else {
                    channel = ((ConditionalPropertyStore) this.value).getLog().serviceWarningLog;
                    break;
                }
            case 4:
                channel = ((ConditionalPropertyStore) this.value).getLog().infoLog;
                break;
            default:
                channel = ((ConditionalPropertyStore) this.value).getLog().debugLog;
                break;
        }
        // The argument count chooses the overload. An empty list, or one with more than three
        // items, logs only the message and drops any arguments; the two-argument form takes the
        // message last.
        int size = list.size();
        if (size == 1) {
            channel.messageWithArg(message, list.get(0));
        } else if (size == 2) {
            channel.messageWithTwoArgs(list.get(0), list.get(1), message);
        } else if (size != 3) {
            channel.message(message);
        } else {
            channel.messageWithThreeArgs(message, list.get(0), list.get(1), list.get(2));
        }
    }

    public void setConsentFromCode(ConsentType type, int code) {
        ConsentSource source;
        // -30 maps to TCF, -20 and 0 both to API, -10 to MANIFEST, 30 to INITIALIZATION, and any
        // other code to UNSET.
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        if (code != 30) {
                            source = ConsentSource.UNSET;
                        } else {
                            source = ConsentSource.INITIALIZATION;
                        }
                    } else {
                        source = ConsentSource.API;
                    }
                } else {
                    source = ConsentSource.MANIFEST;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.value).put(type, source);
    }

    public void setConsent(ConsentType type, ConsentSource source) {
        ((EnumMap) this.value).put(type, source);
    }

    @Override
    public void onEvent(String origin, String name, Bundle bundle) {
        // Only events with a null or empty origin are accepted; they are recorded as "_err" under
        // the "auto" origin at the current time. A non-empty origin throws.
        if (TextUtils.isEmpty(origin)) {
            ((AppContext) ((EventRecorder) this.value).app).clock.getClass();
            ((EventRecorder) this.value).recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
            return;
        }
        ((AppContext) ((EventRecorder) this.value).app).getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing a submenu closes the whole menu tree from its root before the presenter's
        // callback is told.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((ActionMenuPresenter) this.value).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.value;
        MenuBuilder presenterMenu = presenter.menu;
        // The presenter's own menu is not treated as a submenu; any other menu is cast to
        // SubMenuBuilder, and its item id is saved before the callback decides.
        if (subMenu == presenterMenu) {
            return false;
        }
        presenter.openSubMenuId = ((SubMenuBuilder) subMenu).item.id;
        MenuPresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(subMenu);
        }
        return false;
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item) {
        CascadingMenuPopup popup = (CascadingMenuPopup) this.value;
        // A null token clears every pending hover callback, whichever menu posted it.
        popup.subMenuHoverHandler.removeCallbacksAndMessages((Object) null);
        int index = -1;
        int runnableKind = 0;
        int size = popup.showingMenus.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            } else if (menu == ((CascadingMenuInfo) popup.showingMenus.get(i)).menu) {
                index = i;
                break;
            } else {
                i++;
            }
        }
        // Hovering in a menu that is not among the showing menus schedules nothing.
        if (index != -1) {
            int nextIndex = index + 1;
            CascadingMenuInfo nextInfo = null;
            // When the hovered menu is the last one shown, the runnable gets null for the next
            // menu.
            if (nextIndex < popup.showingMenus.size()) {
                nextInfo = (CascadingMenuInfo) popup.showingMenus.get(nextIndex);
            }
            MenuHoverRunnable hoverRunnable = new MenuHoverRunnable(this, nextInfo, item, menu, runnableKind);
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            Handler handler = popup.subMenuHoverHandler;
            // Posted 200 ms later with the menu as its token, so onItemHoverExit can cancel only
            // that menu's pending callback.
            handler.postAtTime(hoverRunnable, menu, uptimeMillis);
        }
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItemImpl item) {
        ((CascadingMenuPopup) this.value).subMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    // Lets a checked exception escape a constructor that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check, and the checked throwable leaves a
        // method that never declares it.
        throw (T) thrown;
    }
}
