package tasks

import app.boot.BootDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Records today's boot; Room refuses the main thread, so the write runs on the IO dispatcher.
class StartupTask(val kind: Int) : Runnable {
    override fun run() {
        // This scope is tied to no lifecycle, so the write outlives whoever posted the task.
        CoroutineScope(Dispatchers.IO).launch { BootDataSource(kind).recordBoot() }
    }
}
