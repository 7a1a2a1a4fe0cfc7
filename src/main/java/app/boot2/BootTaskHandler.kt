package app.boot2

import accessibility.ViewAction
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.DeadObjectException
import android.os.RemoteException
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.camera.core.SurfaceRequest
import androidx.camera.view.PreviewView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.util.Preconditions
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.ForeignKeyWithSequence
import androidx.room.util.TableInfo.Index
import androidx.sqlite.db.SupportSQLiteDatabase
import app.concurrent.FutureUtils
import app.executor.ListenableFuture
import archutil.ValueFunction
import callbacks.OutputAction
import camera.SurfaceProvider
import cameraimpl.ObserverWrapper
import com.google.android.gms.common.api.Scope
import com.google.android.gms.internal.measurement.L1_2
import com.google.android.material.datepicker.f
import com.google.android.material.navigation.NavigationView
import com.google.firebase.perf.metrics.Trace
import coordinator.BehaviorLayoutParams
import counters.Counter
import emoji.EmojiTextViewHelper
import executors.ContextExecutors
import flow.Flow
import flow.FlowCollector
import flow.StateFlow
import flowinternal.SafeCollector
import futures.AsyncFunction
import futures.Completer
import futures.FutureCallback
import futures.FutureChain
import futures.ListFuture
import futures.Resolver
import gmsclient.BaseClient
import gmsclient.PostInitCallback
import gmsclient.ServiceCallbacks
import gmsclient.ServiceRequest
import gmscommon.ConnectionResult
import gmscommon.PlayServicesVersion
import graphics.Insets
import menu.MenuBuilder
import menu.MenuCallback
import metrics.Api24Impl
import metricsbase.BaseImpl
import navigation.ScrimInsetsLayout
import perfmetrics.TraceMetric
import previewimpl.PreviewStreamStateObserver
import previewimpl.PreviewViewImplementation
import previewimpl.SurfaceViewImplementation
import previewimpl.TextureViewImplementation
import processing.DefaultSurfaceProcessor
import processing.DispatchTask
import processing.ProcessingCallback
import processing.ProcessingRunnable
import processing.SurfaceOutput
import processors.ProcessorHolder
import profileinstall.ResultCallback
import quirk.DeviceQuirk
import quirks.Quirks
import sessions.PerfSession
import tasks.CompleteListener
import tasks.Task
import threads.ThreadUtils
import viewcompat.InsetsListener
import viewcompat.ViewSupport
import viewcompat.WindowInsetsCompat
import java.io.Serializable
import java.util.Collections
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellableContinuation

/**
 * Implements every interface at once, so one instance can be handed wherever any of them is
 * needed. An instance only works in the methods whose casts match the type of its target.
 */
class BootTaskHandler :
    ViewAction,
    Resolver,
    AsyncFunction,
    InsetsListener,
    MenuCallback,
    FutureCallback,
    ViewModelProvider.Factory,
    StateFlow,
    Flow,
    SurfaceProvider,
    CompleteListener,
    ResultCallback,
    ValueFunction,
    capture.ImageSavedCallback {
    /**
     * Fixed in each constructor. onApplyWindowInsets, attachCompleter and collect read it to pick
     * a branch.
     */
    @JvmField
    val kind: Int

    /**
     * The collaborator object. Its runtime type must match whatever the called method casts it to.
     * It is public and mutable, so callers can replace it after construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * General constructor that pairs any kind with an already built target. For example,
     * buildTraceProto uses kind 17 with a Trace for each subtrace.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the target from the kind alone. Kind 24 picks an implementation by SDK level, kind 28
     * leaves target null, and every other value gets an empty HashSet that unmodifiableSnapshot
     * can later read.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            24 -> {
                // Api24Impl is used only on API 24 (N) and above. Older devices get BaseImpl
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    target = Api24Impl()
                } else {
                    target = BaseImpl(8)
                }
            }

            // Target stays null here, so any method that casts target on a kind-28 instance fails.
            28 -> {
            }

            else -> target = HashSet<Any?>()
        }
    }

    /**
     * Kind 9 stores the DeviceQuirk found in quirks. The nullable cast lets target be null when
     * the lookup returns nothing.
     */
    constructor(quirks: Quirks) {
        kind = 9
        target = quirks.get(DeviceQuirk::class.java) as DeviceQuirk?
    }

    /**
     * Kind 12 stores the initializers that create(modelClass, extras) searches.
     */
    constructor(initializers: Array<ViewModelInitializer>) {
        kind = 12
        target = initializers
    }

    /**
     * Kind 6 rejects a null TextView with a NullPointerException before wrapping it.
     */
    constructor(view: TextView?) {
        kind = 6
        Preconditions.checkNotNull(view, "textView cannot be null")
        target = EmojiTextViewHelper(view)
    }

    /**
     * Kind 5 rejects a null EditText in the same way before wrapping it.
     */
    constructor(text: EditText?) {
        kind = 5
        Preconditions.checkNotNull(text, "editText cannot be null")
        target = L1_2(text)
    }

    /**
     * Receives a SurfaceOutput produced for the processor held in target. If that
     * DefaultSurfaceProcessor is already released, the output is closed at once. Otherwise it is
     * dispatched through executeSafely, with an OutputAction on the same output passed alongside.
     */
    override fun onSuccess(result: Any?) {
        val output = result as SurfaceOutput
        val processor = (target as ProcessorHolder).processor as DefaultSurfaceProcessor
        if (processor.isReleased.get()) {
            output.close()
        } else {
            processor.executeSafely(DispatchTask(processor, 0, output), OutputAction(2, output))
        }
    }

    /**
     * Takes the set's lock while wrapping it. The result is a read-only view of the live set, not
     * a copy, so later additions show through it, and iterating it later is not guarded by the
     * lock.
     */
    fun unmodifiableSnapshot(): Set<Any?> {
        synchronized(target as HashSet<*>) {
            return Collections.unmodifiableSet(target as HashSet<Any?>)
        }
    }

    /**
     * Reads the current value straight from the StateFlow in target.
     */
    override val value: Any?
        get() = (target as StateFlow).value

    /**
     * Makes the host's FragmentManager run its queued fragment transactions immediately instead of
     * waiting.
     */
    fun notifyFragmentManager() {
        (target as androidx.fragment.app.FragmentHostCallback).mFragmentManager.execPendingActions()
    }

    /**
     * Converts the Trace in target into a TraceMetric. It copies the name, the start time and
     * duration in microseconds, and each counter's current count. Subtraces are built recursively,
     * then custom attributes and the non-null perf sessions are added.
     */
    fun buildTraceProto(): TraceMetric {
        val builder = TraceMetric.newBuilder()
        builder.setName((target as Trace).name)
        builder.setClientStartTimeUs((target as Trace).startTime.micros)
        val trace = target as Trace
        // The duration is measured from the start timestamp to the end timestamp. For example, a
        // start of 1,000 µs and an end of 4,500 µs give 3,500.
        builder.setDurationUs(trace.startTime.getDurationMicros(trace.endTime))
        for (counter in (target as Trace).counterNameToCounterMap.values as Collection<Counter>) {
            builder.putCounters(counter.name, counter.count.get())
        }
        val subtraces = (target as Trace).subtraces
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces as ArrayList<Trace>) {
                // Each subtrace gets its own kind-17 handler, so this method recurses once per
                // nesting level.
                builder.addSubtraces(BootTaskHandler(17, subtrace).buildTraceProto())
            }
        }
        val attributes: Map<String, String> = (target as Trace).getAttributes()
        // copyOnWrite must come before each direct edit of builder.instance, so the edit lands in
        // the builder's own message rather than in one that may still be shared.
        builder.copyOnWrite()
        TraceMetric.mutableCustomAttributes(builder.instance as TraceMetric).putAll(attributes)
        val perfSessions: List<PerfSession>
        val sessionOwner = target as Trace
        // The copy is made while holding the sessions list's lock, so concurrent additions cannot
        // change the list mid-loop. Null entries are dropped.
        synchronized(sessionOwner.sessions) {
            val perfSessionsFiltered = ArrayList<PerfSession>()
            for (session: PerfSession? in sessionOwner.sessions as List<PerfSession?>) {
                if (session != null) {
                    perfSessionsFiltered.add(session)
                }
            }
            perfSessions = Collections.unmodifiableList(perfSessionsFiltered)
        }
        // buildAndSort may return null. In that case no perf sessions are added to the metric.
        val array = PerfSession.buildAndSort(perfSessions)
        if (array != null) {
            val perfSessionsList = listOf(*array)
            builder.copyOnWrite()
            TraceMetric.addAllPerfSessions(builder.instance as TraceMetric, perfSessionsList)
        }
        return builder.build() as TraceMetric
    }

    /**
     * Forwards every result code to the receiver. Codes 6, 7 and 8 expect data to be a Throwable,
     * and the cast throws if data is some other type.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        if (code == 6 || code == 7 || code == 8) {
            val error = data as Throwable?
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Prepares the PreviewView in target for a camera surface request. It records the camera info
     * and installs a transformation listener. It then keeps or builds a SurfaceView or TextureView
     * implementation and registers a stream-state observer on the camera state. Last of all, it
     * lets the implementation supply the surface.
     */
    override fun onSurfaceRequested(request: SurfaceRequest?) {
        // When called off the main thread, the request is reposted to the view's main executor as
        // a DispatchTask wrapping this handler, and this call returns. The reposted run then takes
        // the main-thread path below.
        if (!ThreadUtils.isMainThread()) {
            ContextExecutors.mainExecutor((target as PreviewView).context).execute(
                DispatchTask(this, 4, request)
            )
            return
        }
        com.bumptech.glide.c.e("PreviewView")
        // From here on the request must be non-null; the !! throws otherwise.
        val camera = request!!.camera
        (target as PreviewView).mCameraInfoInternal = camera.getCameraInfoInternal()
        request.setTransformationInfoListener(
            ContextExecutors.mainExecutor((target as PreviewView).context),
            ProcessingCallback(this, camera, request, 2)
        )
        val previewView = target as PreviewView
        val previewViewImplementation = previewView.mImplementation
        val implementationMode = previewView.mImplementationMode
        // The current implementation is kept only when it is already a SurfaceViewImplementation
        // and this request does not need a TextureView. For example, a SurfaceView implementation
        // facing a request that needs a TextureView is replaced by a new
        // TextureViewImplementation.
        if (previewViewImplementation !is SurfaceViewImplementation || PreviewView.shouldUseTextureView(request, implementationMode)) {
            val view = target as PreviewView
            val implementation: PreviewViewImplementation
            if (PreviewView.shouldUseTextureView(request, view.mImplementationMode)) {
                val textureOwner = target as PreviewView
                val textureImplementation = TextureViewImplementation(
                    textureOwner, textureOwner.mPreviewTransform
                )
                implementation = textureImplementation
                // A fresh TextureViewImplementation starts with its surface texture marked
                // attached and an empty frame-completer reference.
                textureImplementation.isSurfaceTextureDetached = false
                textureImplementation.nextFrameCompleter = AtomicReference()
            } else {
                val surfaceOwner = target as PreviewView
                implementation = SurfaceViewImplementation(surfaceOwner, surfaceOwner.mPreviewTransform)
            }
            view.mImplementation = implementation
        }
        // The observer is tied to the implementation chosen above, so it must be built after
        // mImplementation is set. It reports into the view's stream-state LiveData.
        val streamState = PreviewStreamStateObserver(
            camera.getCameraInfoInternal(), (target as PreviewView).mPreviewStreamStateLiveData,
            (target as PreviewView).mImplementation
        )
        (target as PreviewView).mActiveStreamStateObserver.set(streamState)

        val cameraState = camera.getCameraState()
        val executor: Executor = ContextExecutors.mainExecutor((target as PreviewView).context)
        // The camera state's observer map is locked so that the lookup, the deactivation of an
        // existing wrapper and the replacement happen as one step. Both the old and the new
        // wrapper are then passed to the task run on the executor.
        synchronized(cameraState.observers as HashMap<*, *>) {
            val observerWrapper: ObserverWrapper? =
                (cameraState.observers as HashMap<Any?, Any?>).get(streamState) as ObserverWrapper?
            if (observerWrapper != null) {
                observerWrapper.active.set(false)
            }
            val newObserverWrapper = ObserverWrapper(executor, streamState)

            (cameraState.observers as HashMap<Any?, Any?>).put(streamState, newObserverWrapper)
            com.bumptech.glide.c.w().execute(
                ProcessingRunnable(
                    cameraState,
                    observerWrapper,
                    newObserverWrapper,
                    16
                )
            )
        }
        (target as PreviewView).mImplementation.onSurfaceRequested(
            request, ProcessingCallback(
                this, streamState, camera,
                3
            )
        )
        target as PreviewView
    }

    /**
     * Kind 8 applies the insets to a NavigationView. Every other kind treats target as a
     * CoordinatorLayout and offers the insets to its children's behaviors.
     */
    override fun onApplyWindowInsets(view: View?, inset: WindowInsetsCompat?): WindowInsetsCompat? {
        when (kind) {
            8 -> {
                val navigationView = target as ScrimInsetsLayout

                // The insets Rect is created once and reused on later calls.
                if (navigationView.insets == null) {
                    navigationView.insets = Rect()
                }
                navigationView.insets!!.set(
                    inset!!.getSystemWindowInsetLeft(),
                    inset.getSystemWindowInsetTop(),
                    inset.getSystemWindowInsetRight(),
                    inset.getSystemWindowInsetBottom()
                )
                val presenter = (navigationView as NavigationView).presenter
                val top = inset.getSystemWindowInsetTop()
                // Top padding is recomputed only when the status-bar inset changes. For example, a
                // top inset of 63 with no header and isBehindStatusBar set gives the menu a top
                // padding of 63; with a header it gets 0.
                if (presenter.paddingTopDefault != top) {
                    presenter.paddingTopDefault = top
                    // The menu only sits below the status bar when there is no header.
                    val topPadding =
                        if (presenter.headerLayout.childCount > 0 || !presenter.isBehindStatusBar) 0
                        else presenter.paddingTopDefault
                    val menuView = presenter.menuView
                    menuView.setPadding(0, topPadding, 0, menuView.paddingBottom)
                }
                val menuView = presenter.menuView
                // Bottom padding always follows the current bottom inset, whether or not the top
                // inset changed.
                menuView.setPadding(0, menuView.paddingTop, 0, inset.getSystemWindowInsetBottom())
                // The header layout receives the insets before they are consumed below.
                ViewSupport.dispatchApplyWindowInsets(presenter.headerLayout, inset)
                val impl = inset.impl
                // The view skips drawing when there are no system insets or no foreground to paint
                // into them.
                navigationView.setWillNotDraw(
                    impl.getSystemWindowInsets().equals(Insets.NONE)
                            || navigationView.insetForeground == null
                )
                navigationView.postInvalidateOnAnimation()
                // Returns the insets with the system window part consumed, so that part is not
                // applied again further along.
                return impl.consumeSystemWindowInsets()
            }

            else -> {
                val coordinatorLayout = target as CoordinatorLayout
                var dispatched = inset

                // Nothing is recomputed when the insets equal the last ones seen; Objects.equals
                // also treats two nulls as equal.
                if (!Objects.equals(coordinatorLayout.mLastInsets, inset)) {
                    coordinatorLayout.mLastInsets = inset
                    // A positive top inset turns on the status-bar background. The layout skips
                    // drawing only when that background is off and the layout has no background of
                    // its own.
                    val topInsetScrim = (inset!!.getSystemWindowInsetTop() > 0)
                    coordinatorLayout.mDrawStatusBarBackground = topInsetScrim
                    coordinatorLayout.setWillNotDraw(
                        !topInsetScrim
                                && coordinatorLayout.getBackground() == null
                    )

                    // Now dispatch to the Behaviors
                    val impl = inset.impl
                    // Insets that are already consumed are not offered to any behavior.
                    if (!impl.isConsumed()) {
                        val childCount = coordinatorLayout.getChildCount()
                        for (i in 0..<childCount) {
                            val child = coordinatorLayout.getChildAt(i)
                            val viewMap = ViewSupport.weakViewMap

                            // Each child that fits system windows and has a behavior is handed the
                            // insets; the loop stops at the first behavior that consumes them.
                            if (child.getFitsSystemWindows()) {
                                val behavior = (child.getLayoutParams() as BehaviorLayoutParams).behavior
                                if (behavior != null) {
                                    // Each behavior receives the insets as returned by the
                                    // previous behavior, not the original ones.
                                    dispatched = behavior.onApplyWindowInsets(coordinatorLayout, child, dispatched)
                                    if (dispatched.impl.isConsumed()) {
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Lays out again after any change to the insets.
                    coordinatorLayout.requestLayout()
                }
                // Returns what the last behavior returned. When the insets equal the previous
                // ones, or no behavior ran, the input is returned unchanged.
                return dispatched
            }
        }
    }

    companion object {
        /**
         * Volatile, so a write made on one thread is visible to reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: BootTaskHandler? = null

        // Fails as soon as the list holds an element.
        @JvmStatic
        fun requireEmpty(list: List<*>) {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                f.v(iterator.next())
                throw NullPointerException()
            }
        }

        /**
         * Checks the Boot table against its expected schema.
         */
        @JvmStatic
        fun validateBootSchema(db: SupportSQLiteDatabase): ValidationResult {
            // Expected schema: date is a not-null TEXT column at primary-key position 1, and
            // bootCount is a not-null INTEGER column outside the key. The table has no foreign
            // keys and no indices.
            val columnsBoot = HashMap<String, Column>(2)
            columnsBoot.put("date", Column("date", "TEXT", true, 1, null, 1))
            columnsBoot.put("bootCount", Column("bootCount", "INTEGER", true, 0, null, 1))
            val foreignKeysBoot = HashSet<ForeignKey>(0)
            val indicesBoot = HashSet<Index>(0)
            val infoBoot = TableInfo(columnsBoot, foreignKeysBoot, indicesBoot)

            // Reads the live columns. A result with no columns yields an empty map, which cannot
            // equal the two expected columns.
            val columns: Map<String, Column> = db.query("PRAGMA table_info(`Boot`)").use { cursor ->
                if (cursor.columnCount <= 0) {
                    return@use emptyMap()
                }
                val nameColumnIndex = cursor.getColumnIndex("name")
                val typeColumnIndex = cursor.getColumnIndex("type")
                val notNullColumnIndex = cursor.getColumnIndex("notnull")
                val pkColumnIndex = cursor.getColumnIndex("pk")
                val defaultValueColumnIndex = cursor.getColumnIndex("dflt_value")
                buildMap {
                    while (cursor.moveToNext()) {
                        val name = cursor.getString(nameColumnIndex)
                        val type = cursor.getString(typeColumnIndex)
                        val notNull = cursor.getInt(notNullColumnIndex) != 0
                        val primaryKeyPosition = cursor.getInt(pkColumnIndex)
                        val defaultValue = cursor.getString(defaultValueColumnIndex)
                        put(name, Column(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                    }
                }
            }

            // foreign_key_list returns one row per column of each key. Those rows are collected
            // first and sorted by ForeignKeyWithSequence's natural order, so a composite key's
            // columns can be grouped by id in that order.
            val foreignKeys: Set<ForeignKey> = db.query("PRAGMA foreign_key_list(`Boot`)").use { cursor ->
                val idColumnIndex = cursor.getColumnIndex("id")
                val seqColumnIndex = cursor.getColumnIndex("seq")
                val tableColumnIndex = cursor.getColumnIndex("table")
                val onDeleteColumnIndex = cursor.getColumnIndex("on_delete")
                val onUpdateColumnIndex = cursor.getColumnIndex("on_update")
                val mappingIdColumnIndex = cursor.getColumnIndex("id")
                val mappingSeqColumnIndex = cursor.getColumnIndex("seq")
                val fromColumnIndex = cursor.getColumnIndex("from")
                val toColumnIndex = cursor.getColumnIndex("to")
                val ordered = buildList {
                    while (cursor.moveToNext()) {
                        add(
                            ForeignKeyWithSequence(
                                cursor.getInt(mappingIdColumnIndex),
                                cursor.getInt(mappingSeqColumnIndex),
                                cursor.getString(fromColumnIndex),
                                cursor.getString(toColumnIndex)
                            )
                        )
                    }
                }.sorted()
                // Rewinds to before the first row so the same result can be read a second time.
                cursor.moveToPosition(-1)
                buildSet {
                    while (cursor.moveToNext()) {
                        // Only the first row of each key carries its table and actions.
                        if (cursor.getInt(seqColumnIndex) != 0) {
                            continue
                        }
                        val id = cursor.getInt(idColumnIndex)
                        val myColumns = ArrayList<String>()
                        val refColumns = ArrayList<String>()
                        // For example, a key with id 0 over two columns collects both of its
                        // from/to pairs here, in the order of ordered.
                        for (key in ordered.filter { it.id == id }) {
                            myColumns.add(key.from)
                            refColumns.add(key.to)
                        }
                        add(
                            ForeignKey(
                                cursor.getString(tableColumnIndex),
                                cursor.getString(onDeleteColumnIndex),
                                cursor.getString(onUpdateColumnIndex),
                                myColumns,
                                refColumns
                            )
                        )
                    }
                }
            }

            val indices: Set<Index>? = db.query("PRAGMA index_list(`Boot`)").use indexList@{ cursor ->
                val nameColumnIndex = cursor.getColumnIndex("name")
                val originColumnIndex = cursor.getColumnIndex("origin")
                val uniqueColumnIndex = cursor.getColumnIndex("unique")
                if (nameColumnIndex == -1 || originColumnIndex == -1 || uniqueColumnIndex == -1) {
                    return@indexList null
                }
                buildSet {
                    while (cursor.moveToNext()) {
                        // Only indices with origin c, meaning those made by CREATE INDEX, are
                        // compared. Indices that SQLite creates for UNIQUE or PRIMARY KEY
                        // constraints are skipped.
                        if ("c" != cursor.getString(originColumnIndex)) {
                            continue
                        }
                        val name = cursor.getString(nameColumnIndex)
                        val unique = cursor.getInt(uniqueColumnIndex) == 1
                        val index: Index? = db.query("PRAGMA index_xinfo(`$name`)").use indexInfo@{ indexCursor ->
                            val seqnoColumnIndex = indexCursor.getColumnIndex("seqno")
                            val cidColumnIndex = indexCursor.getColumnIndex("cid")
                            val columnNameColumnIndex = indexCursor.getColumnIndex("name")
                            val descColumnIndex = indexCursor.getColumnIndex("desc")
                            if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || columnNameColumnIndex == -1
                                || descColumnIndex == -1
                            ) {
                                return@indexInfo null
                            }
                            // TreeMaps keyed by seqno keep the column names and their sort orders
                            // in index position, whatever order the rows arrive in.
                            val columnsMap = TreeMap<Int, String>()
                            val ordersMap = TreeMap<Int, String>()
                            while (indexCursor.moveToNext()) {
                                // Negative cid values mark the rowid or an expression rather than
                                // a table column, so those rows are skipped.
                                if (indexCursor.getInt(cidColumnIndex) < 0) {
                                    continue
                                }
                                val seq = indexCursor.getInt(seqnoColumnIndex)
                                val columnName = indexCursor.getString(columnNameColumnIndex)
                                // A desc value above 0 becomes DESC; 0 becomes ASC.
                                val order = if (indexCursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                                columnsMap.put(seq, columnName)
                                ordersMap.put(seq, order)
                            }
                            Index(name, unique, columnsMap.values.toList(), ordersMap.values.toList())
                        }
                        // One unreadable index makes the whole index set null, not just that
                        // entry.
                        if (index == null) {
                            return@indexList null
                        }
                        add(index)
                    }
                }
            }

            val existingBoot = TableInfo(columns, foreignKeys, indices)
            // On a mismatch, the result is invalid and its message shows the expected table
            // followed by the found one.
            if (!infoBoot.equals(existingBoot)) {
                return ValidationResult(
                    false,
                    "Boot(top.draverex.mirror.db.Boot).\n"
                            + " Expected:\n"
                            + infoBoot
                            + "\n"
                            + " Found:\n"
                            + existingBoot
                )
            }
            return ValidationResult(true, null)
        }
    }

    /**
     * Accessibility action that closes the given drawer with animation when it is open and not
     * locked open. Returns true only when it closed the drawer.
     */
    override fun perform(child: View?): Boolean {
        val results = target as DrawerLayout

        if (DrawerLayout.isDrawerOpen(child))
            if (results.getDrawerLockMode(child) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                results.closeDrawer(child, true)
                return true
            }
        return false
    }

    /**
     * Takes the registry from the host when the host is an ActivityResultRegistryOwner. Otherwise
     * it uses requireActivity, which throws if the fragment is not attached to an activity.
     */
    override fun applyValue(input: Any?): Any? {
        val fragment = target as androidx.fragment.app.Fragment
        val host = fragment.mHost
        return if (host is androidx.activity.result.ActivityResultRegistryOwner) host.mActivity.activityResultRegistry else fragment.requireActivity().activityResultRegistry
    }

    /**
     * This factory builds view models only from CreationExtras, so the single-argument create
     * always throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be" +
                    " passed into `create` method."
        )
    }

    /**
     * Stores the completer exactly once, on a FutureChain for kind 2 or a ListFuture for any other
     * kind. A second call fails checkState with IllegalStateException. The returned string is a
     * debug label.
     */
    override fun attachCompleter(completer: Completer?): Any {
        when (kind) {
            2 -> {
                val chain = target as FutureChain
                Preconditions.checkState(chain.completer == null, "The result can only set once!")
                chain.completer = completer
                return "FutureChain[" + chain + "]"
            }

            else -> {
                val listFuture = target as ListFuture
                Preconditions.checkState(listFuture.resultCompleter == null, "The result can only set once!")
                listFuture.resultCompleter = completer
                return "ListFuture[" + this + "]"
            }
        }
    }

    /**
     * Runs the ValueFunction in target synchronously and wraps its result in a future that is
     * already complete.
     */
    override fun apply(input: Any?): ListenableFuture? {
        return FutureUtils.immediateFuture((target as ValueFunction).applyValue(input))
    }

    /**
     * Resumes the suspended continuation in target from a finished Task. An exception resumes it
     * with failure, cancellation cancels it, and otherwise it resumes with the task's result.
     */
    override fun onComplete(task: Task?) {
        val throwable = task!!.getException()
        if (throwable == null) {
            // The canceled flag is checked only when there is no exception, so a failed task is
            // always reported as a failure, never as a cancellation.
            if (task.canceled) {
                (target as CancellableContinuation<*>).cancel(null)
            } else {
                (target as CancellableContinuation<Any?>).resumeWith(Result.success(task.getResult()))
            }
        } else {
            (target as CancellableContinuation<Any?>).resumeWith(Result.failure(throwable))
        }
    }

    /**
     * Menu mode changes are ignored.
     */
    override fun onMenuModeChange(menu: MenuBuilder?) {
    }

    /**
     * Kind 13 delegates collection to the StateFlow in target. Every other kind treats target as a
     * suspend block that emits into the collector.
     */
    override suspend fun collect(collector: FlowCollector) {
        when (kind) {
            13 -> (target as StateFlow).collect(collector)

            else -> {
                // The SafeCollector captures the caller's coroutine context. releaseIntercepted in
                // finally runs even when the block throws or is cancelled.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (target as suspend FlowCollector.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    override fun onFailure(throwable: Throwable?) {
        com.bumptech.glide.c.K("SurfaceProcessorNode")
    }

    /**
     * Searches the kind-12 initializers for one whose clazz equals modelClass. The loop does not
     * stop at the first match, so the last matching initializer wins.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val initializers = target as Array<ViewModelInitializer>
        var viewModel: T? = null
        for (initializer in initializers) {
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer.invoke(extras) as? T
            }
        }
        // A missing initializer and a result of the wrong type, which as? turned into null, both
        // end in this IllegalArgumentException.
        if (viewModel == null) {
            throw IllegalArgumentException("No initializer set for given class " + modelClass.name)
        }
        return viewModel
    }

    /**
     * Error code 0 sends a service request to the client's broker. Any other code is passed to the
     * connection-failed listener, if one is set.
     */
    fun onReportServiceBinding(result: ConnectionResult) {
        if (result.errorCode == 0) {
            val client = target as BaseClient
            val scopes: Collection<Scope>? = Collections.emptySet()
            val extraArgs = Bundle()
            val versionCode = PlayServicesVersion.VERSION_CODE
            val emptyScopes = ServiceRequest.EMPTY_SCOPES
            val clientBundle = Bundle()
            val serviceId = client.serviceId
            val emptyFeatures = ServiceRequest.EMPTY_FEATURES
            // The request starts with empty scopes and features. It is then filled in with the
            // calling package, the extras, the scopes and the client's default features.
            val request = ServiceRequest(
                6, serviceId, versionCode, null, null, emptyScopes, clientBundle, null,
                emptyFeatures, emptyFeatures, true, 0, false, null
            )
            request.callingPackage = client.context.packageName
            request.extraArgs = extraArgs
            if (scopes != null) {
                request.scopes = scopes.toTypedArray()
            }
            request.defaultFeatures = BaseClient.NO_FEATURES
            request.apiFeatures = request.defaultFeatures
            try {
                // The broker is read under its lock. When it is null, no request is sent and no
                // message is posted.
                synchronized(client.serviceBrokerLock) {
                    val broker = client.serviceBroker
                    if (broker != null) {
                        // The disconnect count at send time goes into the ServiceCallbacks
                        // together with the client.
                        val disconnectCount = client.disconnectCount.get()
                        broker.getService(ServiceCallbacks(client, disconnectCount), request)
                    }
                }
            } catch (e: DeadObjectException) {
                // A dead broker is reported as a message on the client's handler, carrying the
                // current disconnect count, instead of being thrown.
                val disconnectCount = client.disconnectCount.get()
                val handler = client.handler
                handler.sendMessage(handler.obtainMessage(6, disconnectCount, 3))
            } catch (e: SecurityException) {
                // SecurityException is rethrown. Its catch clause sits before the RuntimeException
                // clause, which would otherwise turn it into a handler message.
                throw e
            } catch (e: RemoteException) {
                // Other remote failures, like the runtime ones below, post a PostInitCallback to
                // the client's handler with the current disconnect count.
                val disconnectCount = client.disconnectCount.get()
                val callback = PostInitCallback(client, 8, null, null)
                val handler = client.handler
                handler.sendMessage(handler.obtainMessage(1, disconnectCount, -1, callback))
            } catch (e: RuntimeException) {
                val disconnectCount = client.disconnectCount.get()
                val callback = PostInitCallback(client, 8, null, null)
                val handler = client.handler
                handler.sendMessage(handler.obtainMessage(1, disconnectCount, -1, callback))
            }
            return
        }
        val listener = (target as BaseClient).connectionFailedListener
        if (listener != null) {
            listener.onConnectionFailed(result)
        }
    }

    /**
     * Always returns false, after a cast that throws if target is not a NavigationView.
     */
    override fun onMenuItemSelected(menu: MenuBuilder?, menuItem: MenuItem?): Boolean {
        target as NavigationView
        return false
    }

    // Kind 22: a photo the camera screen saved becomes the round thumbnail.
    override fun onImageSaved(savedUri: android.net.Uri) {
        // Posting the TaskRunnable to the photo button runs it on that view's UI thread with the
        // saved URI as text. If the binding or the button is null, nothing happens.
        val fragment = target as top.draverex.mirror.fragment.CameraFragment
        fragment.cameraUiBinding?.photoViewButton?.let { it.post(app.tasks.TaskRunnable(it, fragment, savedUri.toString(), 7)) }
    }

    /**
     * Save errors are ignored, so the thumbnail keeps its previous image.
     */
    override fun onError(exception: Exception) {
    }
}
