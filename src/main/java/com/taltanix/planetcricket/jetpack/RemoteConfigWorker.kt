/*
 * Schedules and runs a periodic background job that refreshes remote configuration. setWorker
 * builds a network-constrained periodic request, WorkManager calls doWork on that schedule, and
 * cancelWorker stops it. Both companion functions reach WorkManager through App.getInstance(),
 * which must be non-null or the !! throws.
 */
package com.taltanix.planetcricket.jetpack

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.taltanix.planetcricket.app.App
import com.taltanix.planetcricket.wrapper.RemoteConfigWrapper
import java.util.concurrent.TimeUnit

class RemoteConfigWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        private const val TAG = "#RemoteConfigWorker#"

        fun setWorker() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The period is RemoteConfigWrapper.fetchInterval in seconds, and WorkManager raises
            // any period below its 15-minute minimum. The first run waits 15 seconds.
            val workRequest = PeriodicWorkRequest.Builder(
                RemoteConfigWorker::class.java,
                RemoteConfigWrapper.fetchInterval, TimeUnit.SECONDS
            )
                .addTag(TAG)
                .setConstraints(constraints)
                .setInitialDelay(15, TimeUnit.SECONDS)
                .build()

            WorkManager.getInstance(
                App.getInstance()!!.applicationContext
            ).cancelAllWorkByTag(TAG)

            // REPLACE under the same unique name means calling setWorker again swaps in the new
            // interval rather than adding a second job.
            WorkManager.getInstance(
                App.getInstance()!!.applicationContext
            ).enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, workRequest)
        }

        fun cancelWorker() {
            WorkManager.getInstance(
                App.getInstance()!!.applicationContext
            ).cancelAllWorkByTag(TAG)
        }
    }

    override fun doWork(): Result {
        // Reports success whatever the fetch does, so WorkManager never retries a run.
        RemoteConfigWrapper.fetchAndActivate(null)
        return Result.success()
    }

}
