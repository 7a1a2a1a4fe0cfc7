/*
 * Keeps a per-day boot count in a database through BootStore.bootDao and checks whether enough
 * boots happened recently. It also acts as several small callbacks whose behavior depends on kind.
 * recordBoot either increments today's row or inserts one, then sets the shared bootRecorded flag,
 * which is stored in flags.AppFlags rather than in the instance. countBootsSince reads the same
 * table, so it sees a boot only after recordBoot has written it.
 */
package app.boot

import android.os.Bundle
import android.util.Log

import bootdb.BootItem
import bootdb.BootStore

import com.bumptech.glide.manager.n_2
import com.google.android.gms.internal.measurement.T2_2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.W2_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.internal.measurement.u3
import com.google.firebase.inject.Provider

import events.BundleListener
import exec.ExecutorHolder
import factory.ObjectFactory
import flags.FlagSource
import records.Record
import support.Singletons
import tasks.Task
import tasks.TaskHandler

import java.sql.Date
import java.util.ArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.asExecutor

/**
 * kind is read only by read() and get(); the other members behave the same for every kind.
 */
class BootDataSource(

    @JvmField val kind: Int,

) : FlagSource, Provider, n_2, TaskHandler, BundleListener, ObjectFactory, java.util.concurrent.Executor {

    companion object {

        @JvmField
        var primary: BootDataSource? = null

        @JvmField
        var secondary: BootDataSource? = null

        /**
         * 本次开机已写入数据库后置为 true
         */
        var bootRecorded: Boolean
            get() = flags.AppFlags.bootRecorded
            set(value) { flags.AppFlags.bootRecorded = value }
    }



    /**
     * Each call returns a new, empty list, so callers never share one.
     */
    override fun create(): Any = ArrayList<Any?>()

    // Kind 8 is the database's query executor: each command runs on the IO pool.
    override fun execute(command: Runnable) = kotlinx.coroutines.Dispatchers.IO.asExecutor().execute(command)



    /**
     * 按 kind 读取对应的测量配置项
     */
    override fun read(): Any = when (kind) {
        // Kinds 18, 25 and 27 yield a Boolean; 19, 24 and 26 yield an Int; 20 to 23 and 28 yield a
        // Long; any other kind yields the String from the else branch.
        18 -> {
            // The first line of each branch casts the provider's value, so a mismatched type
            // throws ClassCastException before any config value is read.
            r3_2.T.get() as u3 as t3_2
            t3_2.c.a() as Boolean
        }
        19 -> {
            T2_2.T.get() as W2_2 as V2_2
            (V2_2.P.a() as Long).toInt()
        }
        20 -> {
            T2_2.T.get() as W2_2 as V2_2
            V2_2.I.a() as Long
        }
        21 -> {
            T2_2.T.get() as W2_2 as V2_2
            V2_2.w.a() as Long
        }
        22 -> {
            T2_2.T.get() as W2_2 as V2_2
            V2_2.s.a() as Long
        }
        23 -> {
            T2_2.T.get() as W2_2 as V2_2
            V2_2.W.a() as Long
        }
        24 -> {
            // toInt keeps only the low 32 bits, so 4294967297L becomes 1.
            T2_2.T.get() as W2_2 as V2_2
            (V2_2.k.a() as Long).toInt()
        }
        25 -> {
            U3_2.T.get() as T3_2 as W3_2
            W3_2.a.a() as Boolean
        }
        26 -> {
            U3_2.T.get() as T3_2 as W3_2
            (W3_2.d.a() as Long).toInt()
        }
        27 -> {
            e3_2.T.get() as d3_2 as g3_2
            g3_2.d.a() as Boolean
        }
        28 -> {
            T2_2.T.get() as W2_2 as V2_2
            V2_2.G.a() as Long
        }
        else -> {
            T2_2.T.get() as W2_2 as V2_2
            V2_2.F.a() as String
        }
    }



    /**
     * 记录本次开机：数据库中已有今天的记录则将其次数+1，否则插入次数为1的新记录。
     * @return 今天的开机次数
     */
    suspend fun recordBoot(): Int {

        // Starts at 1 because a newly inserted row also starts with a count of 1.
        var bootCount = 1

        // 查询今天的开机记录
        val bootItem = BootStore.bootDao.getTodayBootItem()

        if (bootItem != null) {

            // The count is raised in memory before the update, so the stored and returned values
            // agree; a stored 2 is written and returned as 3.
            bootItem.count++

            BootStore.bootDao.updateBootItem(bootItem)

            bootRecorded = true

            bootCount = bootItem.count

        } else {

            // 今天还没有记录，插入新记录
            BootStore.bootDao.insertBootItem(
                BootItem(Date(System.currentTimeMillis()).toString(), 1)
            )

            // The flag is set in both branches only after the DAO call returns, so a throwing
            // write leaves it unchanged. The new row is keyed by java.sql.Date's yyyy-mm-dd text.
            bootRecorded = true
        }

        return bootCount
    }



    fun numberOf(o: Any): Int {
        // Throws ClassCastException unless o is a Record.
        return (o as Record).number
    }

    fun flagOf(o: Any): Boolean {
        return (o as Record).flag
    }



    override fun handle(task: Task): Any? {
        if (!task.isSuccessful) {
            task.result
        }
        // Returns null in every case.
        return null
    }



    fun matches(sequence: CharSequence): Boolean {
        return false
    }



    /**
     * 最近 sinceDays 天内的开机记录数是否不少于 requiredCount
     */
    suspend fun countBootsSince(
        sinceDays: Int,
        requiredCount: Int,
    ): Boolean {
        // With sinceDays 7 the DAO gets "-7 day". The check is inclusive: 3 boots with
        // requiredCount 3 gives true.
        val count = BootStore.bootDao.countBootsSince("-$sinceDays day")
        return count >= requiredCount
    }



    override fun get(): Any = when (kind) {
        // Each call creates a new single-thread executor, so repeated calls do not share a thread.
        4 -> ExecutorHolder(1, Executors.newSingleThreadExecutor())
        else -> Singletons.DEFAULT
    }



    override fun onBundle(bundle: Bundle?) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    }
}
