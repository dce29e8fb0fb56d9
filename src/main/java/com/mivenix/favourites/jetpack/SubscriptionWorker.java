/*
 * Runs as a background WorkManager job that keeps push registration in step with the server. It
 * first makes sure valid tokens exist, then sends any pending subscriptions, then asks for checks
 * of the notification language and settings. Pending jobs are identified by TAG, and each
 * scheduling call cancels them before enqueueing a new one. A pass that still had token or
 * subscription work reschedules itself with the REPEAT delay. Nothing runs or is scheduled when no
 * push service is available.
 */
package com.mivenix.favourites.jetpack;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.mivenix.favourites.data.constant.PreferenceKey;
import com.mivenix.favourites.enums.Delay;
import com.mivenix.favourites.utils.LogUtils;
import com.mivenix.favourites.wrapper.AppWrapper;
import com.mivenix.favourites.wrapper.MessageWrapper;
import com.mivenix.favourites.wrapper.PreferenceWrapper;
import com.mivenix.favourites.wrapper.PushApiWrapper;
import com.mivenix.favourites.wrapper.SubscriptionWrapper;

import java.util.concurrent.TimeUnit;

public class SubscriptionWorker extends Worker {

    /**
     * Tags every request this worker enqueues, so setWorker and cancelWorker can remove earlier
     * jobs.
     */
    private static final String TAG = "#SubscriptionWorker#";

    /**
     * @param context The application {@link Context}
     * @param workerParams Parameters to setup the internal state of this worker
     */
    public SubscriptionWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Schedules one run after delay.seconds that waits for a network connection. When no push
     * service is available, nothing is scheduled and any job already queued is left in place.
     */
    public static void setWorker(Delay delay) {
        if(PushApiWrapper.getInstance().isAnyPushServiceAvailable()) {
            final Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            final OneTimeWorkRequest request =
                    new OneTimeWorkRequest.Builder(SubscriptionWorker.class)
                            .addTag(TAG)
                            .setConstraints(constraints)
                            .setInitialDelay(delay.seconds, TimeUnit.SECONDS)
                            .build();
            // Cancelling by tag before enqueueing means repeated calls replace pending runs
            // instead of stacking them.
            WorkManager.getInstance(AppWrapper.getContext()).cancelAllWorkByTag(TAG);

            WorkManager.getInstance(AppWrapper.getContext())
                    .enqueue(request);
        }
    }


    public static void cancelWorker() {
        WorkManager.getInstance(AppWrapper.getContext()).cancelAllWorkByTag(TAG);
    }

    @NonNull
    @Override
    public Result doWork() {
        if(PushApiWrapper.getInstance().isAnyPushServiceAvailable()) {
            /*
            Check tokens if they are valid
            */
            LogUtils.d(TAG, "doWork", "check tokens");
            boolean isValidToken = MessageWrapper.getInstance().isTokenValid();
            String internalToken = MessageWrapper.getInstance().getInternalToken();
            String firebaseToken = MessageWrapper.getInstance().getFirebaseToken();
            // Token step: if the token is invalid or either token is missing, this pass only
            // repairs tokens and reschedules. Subscriptions and settings wait for a later pass.
            if (!isValidToken || internalToken == null || firebaseToken == null) {
                // Without a Firebase token, a new one is requested. Otherwise the existing
                // Firebase token is sent again, with false as the second argument.
                if (firebaseToken == null) {
                    LogUtils.log(TAG, "N/A", "isValidToken", String.valueOf(isValidToken));
                    LogUtils.log(TAG, "N/A", "internalToken!=null", String.valueOf(internalToken != null));
                    // getAttempt also increments the stored attempt counter, so each logged pass
                    // without a Firebase token advances it by one.
                    LogUtils.log(TAG, "N/A", "getAttempt", String.valueOf(getAttempt()));
                    MessageWrapper.getInstance().getFirebaseTokenOnDemand();
                }else{
                    MessageWrapper.getInstance().sendToken(firebaseToken, false);
                }
                return returnResult(true);
            }


            LogUtils.d(TAG, "doWork", "check subscriptions");
            // Pending subscriptions are sent, and the job reschedules so that a later pass checks
            // the list again.
            if (!SubscriptionWrapper.getInstance().getSubscriptionsForPushServer().isEmpty()) {
                MessageWrapper.getInstance().sendSubscriptions();
                return returnResult(true);
            }

            LogUtils.d(TAG, "doWork", "check settings");
            // Reached only when tokens are valid and no subscriptions are pending. The return
            // values are ignored, and no further run is scheduled from here.
            MessageWrapper.getInstance().isNotificationLanguageSetOnPushServer();
            MessageWrapper.getInstance().isNotificationSettingsSetOnPushServer();
        }

        return returnResult(false);
    }

    /**
     * Always reports success, so WorkManager's own retry is never used. Repetition comes only from
     * setWorker(Delay.REPEAT), which cancels pending work with this tag before enqueueing.
     */
    private Result returnResult(boolean setWorker){
        if(setWorker) {
            setWorker(Delay.REPEAT);
        }
        return Result.success();
    }

    /**
     * Returns the count from before the increment. A stored 0 is returned and 1 is saved; a
     * missing key starts at 0L.
     */
    private Long getAttempt(){

        Long attempts = PreferenceWrapper.getInstance().getLong(PreferenceKey.INSTANCE.getGET_TOKEN_ATTEMPT(), 0L);
        PreferenceWrapper.getInstance().setLong(PreferenceKey.INSTANCE.getGET_TOKEN_ATTEMPT(), attempts + 1L);

        return attempts;
    }
}
