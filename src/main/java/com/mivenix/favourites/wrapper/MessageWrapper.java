/*
 * Keeps this device registered with the push backend and keeps that registration up to date
 * through asynchronous Retrofit calls. Three values live in preferences: the Firebase token, an
 * internal token issued by the backend, and a flag saying whether the token is valid. sendToken is
 * the entry point. It stores a fresh token when there is no internal token and otherwise updates
 * it. A 409 on update leads to revalidation with a reset subscription list, and a 410 on
 * revalidation drops the internal token and registers again. Subscriptions, per-sport settings and
 * language are pushed only when their preconditions hold. Most failures schedule
 * SubscriptionWorker with Delay.SHORT so the work is retried later.
 */
package com.mivenix.favourites.wrapper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mivenix.favourites.api.retrofit.RetrofitClient;
import com.mivenix.favourites.api.retrofit.backend.RetrofitFcm;
import com.mivenix.favourites.api.retrofit.backend.api.sportscore.FcmUrl;
import com.mivenix.favourites.component.NotificationComponent;
import com.mivenix.favourites.enums.Delay;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;
import com.mivenix.favourites.jetpack.SubscriptionWorker;
import com.mivenix.favourites.model.bus.OnSetTokenValid;
import com.mivenix.favourites.model.core.NotificationSettings;
import com.mivenix.favourites.model.message.LanguageUpdatePost;
import com.mivenix.favourites.model.message.LanguageUpdateResponse;
import com.mivenix.favourites.model.message.SettingsUpdatePost;
import com.mivenix.favourites.model.message.SettingsUpdateResponse;
import com.mivenix.favourites.model.message.SubscriptionPost;
import com.mivenix.favourites.model.message.SubscriptionResponse;
import com.mivenix.favourites.model.message.TokenRevalidatePost;
import com.mivenix.favourites.model.message.TokenRevalidateResponse;
import com.mivenix.favourites.model.message.TokenStorePost;
import com.mivenix.favourites.model.message.TokenStoreResponse;
import com.mivenix.favourites.model.message.TokenUpdatePost;
import com.mivenix.favourites.model.message.TokenUpdateResponse;
import com.mivenix.favourites.utils.LogUtils;
import com.mivenix.favourites.utils.TimeUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every request is sent with enqueue, so a synchronized method holds the lock only while it starts
 * a request. Callbacks later re-enter other synchronized methods separately.
 */
public class MessageWrapper extends AppWrapper {
    private static final String TAG = "#MessageWrapper#";
    /**
     * Lazily created singleton. getInstance is static synchronized, so concurrent first calls
     * cannot create two instances.
     */
    private static MessageWrapper wrapper = null;
    /**
     * The preference key under which the backend-issued tokenId is stored. It is read as null
     * until a store or update response supplies one, or after a 410 clears it.
     */
    private static final String internalTokenKey = "internalTokenKey";
    public static final String validTokenKey = "validTokenKey";
    private static final String firebaseTokenKey = "firebaseTokenKey";
    /**
     * Sent in every post body that takes a platform argument.
     */
    private static final int platform = 2; //ANDROID

    public synchronized static MessageWrapper getInstance() {
        if (wrapper == null) {
            wrapper = new MessageWrapper();
        }
        return wrapper;
    }

    public String getInternalToken() {
        return PreferenceWrapper.getInstance().getString(internalTokenKey);
    }

    public synchronized void setInternalToken(String internalToken) {
        PreferenceWrapper.getInstance().setString(internalTokenKey, internalToken);
    }

    public String getFirebaseToken() {
        return PreferenceWrapper.getInstance().getString(firebaseTokenKey);
    }

    public synchronized void setFirebaseToken(String firebaseToken) {
        PreferenceWrapper.getInstance().setString(firebaseTokenKey, firebaseToken);
    }

    // stores the valid state and notifies FavouritesWrapper about it
    public synchronized void setTokenValid(boolean isValid) {
        // The preference is written before the event is posted, so a subscriber that calls
        // isTokenValid on receipt sees the new value.
        PreferenceWrapper.getInstance().setBoolean(MessageWrapper.validTokenKey, isValid);
        EventBus.getDefault().post(new OnSetTokenValid(FavouritesWrapper.class, isValid));
    }

    public boolean isTokenValid() {
        // A missing key reads as false, so on a fresh install sendToken goes down its registration
        // path.
        return PreferenceWrapper.getInstance().isBooleanDefaultFalse(MessageWrapper.validTokenKey);
    }

    /**
     * Does nothing without Google Play Services. The token arrives later on the task listener, and
     * failures are only logged with no retry scheduled.
     */
    public synchronized void getFirebaseTokenOnDemand() {
        if (!PushApiWrapper.getInstance().isGooglePlayServicesAvailable()) {
            return;
        }

        LogUtils.d(TAG, "getFirebaseTokenOnDemand", "started");
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        LogUtils.e(TAG, "getFirebaseTokenOnDemand", task.getException());
                        return;
                    }

                    LogUtils.d(TAG, "getFirebaseTokenOnDemand", "received");
                    String token = task.getResult();
                    // saveToken is true, so the fetched token is always stored and re-sent even if
                    // the flag was valid.
                    sendToken(token, true);
                });
    }

    /**
     * With saveToken, the flag is cleared first so the validity check below always passes and the
     * new token reaches the backend. Without it, a valid flag means no request. For example,
     * sendToken(t, false) with the flag true sends nothing.
     */
    public synchronized void sendToken(String firebaseToken, boolean saveToken) {
        if (saveToken) {
            LogUtils.d(TAG, "sendToken", "saveToken");
            setTokenValid(false); // notifies at the end
            setFirebaseToken(firebaseToken);
        }

        if (!isTokenValid()) {
            LogUtils.d(TAG, "sendToken", "isTokenValid");
            String internalToken = getInternalToken();

            // A null internal token means no backend id is held yet, so a fresh store request is
            // made. Otherwise the existing id is updated with the new Firebase token.
            if (internalToken == null) {
                sendInitialToken(firebaseToken);
            } else {
                sendUpdateToken(firebaseToken, internalToken);
            }
        }
    }

    private RetrofitFcm getRetrofitMessageApi() {
        return RetrofitClient.getInstance().getRetrofitFcm();
    }

    private synchronized void sendInitialToken(String firebaseToken) {
        String language = LanguageWrapper.getInstance().getLanguageForBackend();
        LogUtils.d(TAG, "sendInitialToken", language);

        // Success requires a 2xx response with a non-null tokenId. That id becomes the internal
        // token before the flag is set valid. Anything else schedules a short retry.
        getRetrofitMessageApi().postStoreToken(FcmUrl.getStoreTokenUrl(), new TokenStorePost(platform, firebaseToken, language)).enqueue(new Callback<TokenStoreResponse>() {
            @Override
            public void onResponse(Call<TokenStoreResponse> call, Response<TokenStoreResponse> response) {
                LogUtils.d(TAG, "sendInitialToken", "onResponse");
                if (response.isSuccessful() && response.body() != null && response.body().tokenId != null) {
                    setInternalToken(response.body().tokenId);
                    setTokenValid(true); // notifies at the end
                    // The store request already carried the language, so it is recorded as set on
                    // the server without a separate language update.
                    setNotificationLanguageSetOnPushServer(language, true);
                } else {
                    SubscriptionWorker.setWorker(Delay.SHORT);
                }
            }

            @Override
            public void onFailure(Call<TokenStoreResponse> call, Throwable t) {
                LogUtils.e(TAG, "sendInitialToken", t.getMessage(), false);
                SubscriptionWorker.setWorker(Delay.SHORT);
            }
        });
    }

    private synchronized void sendUpdateToken(String firebaseToken, String internalToken) {
        // The returned tokenId replaces the stored internal token, so later requests use whatever
        // id the backend answers with.
        getRetrofitMessageApi().postUpdateToken(FcmUrl.getUpdateTokenUrl(), new TokenUpdatePost(platform, internalToken, firebaseToken)).enqueue(new Callback<TokenUpdateResponse>() {
            @Override
            public void onResponse(Call<TokenUpdateResponse> call, Response<TokenUpdateResponse> response) {
                LogUtils.d(TAG, "sendUpdateToken", "onResponse");
                // A 409 status with no usable body is not treated as a plain failure. The same
                // token pair goes on to revalidation instead of a scheduled retry.
                if (response.isSuccessful() && response.body() != null && response.body().tokenId != null) {
                    setInternalToken(response.body().tokenId);
                    setTokenValid(true); // notifies at the end
                } else if (response.code() == 409) {
                    // revalidate
                    sendRevalidateToken(firebaseToken, internalToken);
                } else {
                    SubscriptionWorker.setWorker(Delay.SHORT);
                }
            }

            @Override
            public void onFailure(Call<TokenUpdateResponse> call, Throwable t) {
                LogUtils.e(TAG, "sendUpdateToken", t.getMessage(), false);
                SubscriptionWorker.setWorker(Delay.SHORT);
            }
        });
    }

    /**
     * Revalidation first obtains the reset subscription list from SubscriptionWrapper. It then
     * posts that list with both tokens and the current language, and the ids the server returns
     * are stored as the confirmed subscriptions.
     */
    private synchronized void sendRevalidateToken(String firebaseToken, String internalToken) {
        // send all subscriptions
        // what comes from server they are ids, so take that ids as valid subscriptions to use for further subscriptions
        getResetSubscriptionsForPushServer(subscriptions -> {

            String language = LanguageWrapper.getInstance().getLanguageForBackend();
            getRetrofitMessageApi().postRevalidateToken(FcmUrl.getRevalidateTokenUrl(), new TokenRevalidatePost(internalToken, firebaseToken, language, platform, subscriptions)).enqueue(new Callback<TokenRevalidateResponse>() {
                @Override
                public void onResponse(Call<TokenRevalidateResponse> call, Response<TokenRevalidateResponse> response) {
                    LogUtils.d(TAG, "sendRevalidateToken", "onResponse");
                    if (response.isSuccessful() && response.body() != null && response.body().ids != null) {
                        setTokenValid(true); // notifies at the end
                        setNotificationLanguageSetOnPushServer(language, true);
                        // Confirmed ids are saved before the size check. For example, 5
                        // subscriptions sent with 3 ids returned gives a mismatch, and
                        // sendSubscriptions posts whatever getSubscriptionsForPushServer still
                        // reports.
                        setConfirmedSubscriptionsToDatabase(response.body().ids);

                        // if the number of received ids differs from what was sent, send the rest
                        if (response.body().ids.size() != subscriptions.size()) {
                            sendSubscriptions();
                        }
                    } else if (response.code() == 410) {
                        // this is Gone
                        // drop the internal token and request a new one
                        setInternalToken(null);
                        // The internal token is cleared before the flag, so sendToken-style checks
                        // see both as unset. sendInitialToken then re-registers using the stored
                        // Firebase token.
                        setTokenValid(false); // notifies at the end
                        sendInitialToken(getFirebaseToken());
                        // If the store response has not arrived yet, the internal token is still
                        // null here. In that case sendSubscriptions schedules the worker instead
                        // of posting.
                        sendSubscriptions();
                    } else {
                        SubscriptionWorker.setWorker(Delay.SHORT);
                    }
                }

                @Override
                public void onFailure(Call<TokenRevalidateResponse> call, Throwable t) {
                    LogUtils.e(TAG, "sendRevalidateToken", t.getMessage(), false);
                    SubscriptionWorker.setWorker(Delay.SHORT);
                }
            });
        });
    }

    /**
     * The guards run in order. Disabled notifications or no push service return silently with no
     * retry. A missing Firebase or internal token schedules the worker so subscriptions go out
     * once registration completes.
     */
    public synchronized void sendSubscriptions() {

        if (!NotificationComponent.isNotificationEnabled()) {
            return;
        }

        if (!PushApiWrapper.getInstance().isAnyPushServiceAvailable()) {
            return;
        }

        if (getFirebaseToken() == null) {
            SubscriptionWorker.setWorker(Delay.SHORT);
            return;
        }

        if (getInternalToken() == null) {
            SubscriptionWorker.setWorker(Delay.SHORT);
            return;
        }

        getSubscriptionsForPushServer(subscriptions -> {
            // An empty list means nothing is pending, so neither a request nor a retry is made.
            if (subscriptions.isEmpty()) {
                return;
            }

            // The internal token is read again when the list arrives rather than captured earlier,
            // so a token stored in the meantime is used.
            getRetrofitMessageApi().postSubscriptions(FcmUrl.getSubscriptionsUrl(), new SubscriptionPost(getInternalToken(), subscriptions)).enqueue(new Callback<SubscriptionResponse>() {
                @Override
                public void onResponse(Call<SubscriptionResponse> call, Response<SubscriptionResponse> response) {
                    LogUtils.d(TAG, "sendSubscriptions", "onResponse");
                    // A successful response with an empty ids list counts as failure and schedules
                    // a retry, like a non-2xx status.
                    if (response.isSuccessful() && response.body() != null && response.body().ids != null && !response.body().ids.isEmpty()) {
                        setConfirmedSubscriptionsToDatabase(response.body().ids);
                    } else {
                        SubscriptionWorker.setWorker(Delay.SHORT);
                    }
                }

                @Override
                public void onFailure(Call<SubscriptionResponse> call, Throwable t) {
                    LogUtils.e(TAG, "sendSubscriptions", t.getMessage(), false);
                    SubscriptionWorker.setWorker(Delay.SHORT);
                }
            });
        });
    }

    /**
     * Sends a settings update for every sport from Sport.stream() not yet marked as set on the
     * push server. Sports already confirmed are skipped, so repeated calls only resend what
     * failed.
     */
    public synchronized void isNotificationSettingsSetOnPushServer() {
        Sport.stream().forEach(sport -> {
            if (!NotificationComponent.isNotificationSettingsSetOnPushServer(sport)) {
                sendSettingsUpdate(sport);
            }
        });
    }

    /**
     * stores whether the sport settings reached the push server, on failure schedules the subscription worker
     */
    private synchronized void setNotificationSettingsSetOnPushServer(Sport sport, boolean isPushSet) {
        if (isPushSet) {
            NotificationComponent.setNotificationSettingsSetOnPushServer(sport, true);
        } else {
            NotificationComponent.setNotificationSettingsSetOnPushServer(sport, false);
            SubscriptionWorker.setWorker(Delay.SHORT);
        }
    }

    /**
     * An invalid token marks the sport unset and schedules the worker, so the settings are retried
     * after registration rather than sent with an unusable internal token.
     */
    public synchronized void sendSettingsUpdate(final Sport sport) {
        // sent regardless of whether notifications are enabled

        if (!isTokenValid()) {
            NotificationComponent.setNotificationSettingsSetOnPushServer(sport, false);
            SubscriptionWorker.setWorker(Delay.SHORT);
            return;
        }

        // Only the Type.MATCH settings of the sport are sent, together with the current time in
        // microseconds.
        SettingsUpdatePost post = new SettingsUpdatePost(platform, sport.id, getInternalToken(), NotificationSettings.getCurrentSettings(sport, Type.MATCH), TimeUtils.getCurrentTimeInMicroSeconds());
        getRetrofitMessageApi().postSettingsUpdate(FcmUrl.getSettingsUpdateUrl(), post).enqueue(new Callback<SettingsUpdateResponse>() {
            @Override
            public void onResponse(Call<SettingsUpdateResponse> call, Response<SettingsUpdateResponse> response) {
                LogUtils.d(TAG, "sendSettingsUpdate", String.valueOf(response.code()));
                // Any non-2xx status goes through the failure branch, which clears the sport's
                // flag and schedules a short retry.
                setNotificationSettingsSetOnPushServer(sport, response.isSuccessful());
            }

            @Override
            public void onFailure(Call<SettingsUpdateResponse> call, Throwable t) {
                LogUtils.e(TAG, "sendSettingsUpdate", t.getMessage(), false);
                setNotificationSettingsSetOnPushServer(sport, false);
            }
        });
    }

    /**
     * Sends the language only when it is not already marked as set on the server.
     */
    public synchronized void isNotificationLanguageSetOnPushServer() {
        if (!NotificationComponent.isNotificationLanguageSetOnPushServer()) {
            sendLanguageUpdate();
        }
    }

    /**
     * On success the language is also saved as the server locale. On failure the flag is cleared
     * and the worker scheduled, mirroring the per-sport settings handler.
     */
    private synchronized void setNotificationLanguageSetOnPushServer(String language, boolean isPushSet) {
        if (isPushSet) {
            NotificationComponent.setNotificationLanguageSetOnPushServer(true);
            LanguageWrapper.getInstance().saveServerLocale(language);
        } else {
            NotificationComponent.setNotificationLanguageSetOnPushServer(false);
            SubscriptionWorker.setWorker(Delay.SHORT);
        }
    }

    public synchronized void sendLanguageUpdate() {
        // Like settings, the language is not sent while the token is invalid. The flag stays false
        // so a later check resends it.
        if (!isTokenValid()) {
            NotificationComponent.setNotificationLanguageSetOnPushServer(false);
            SubscriptionWorker.setWorker(Delay.SHORT);
            return;
        }

        // Held in a final local so the callback can record exactly this value as the server locale
        // once the request completes.
        final String language = LanguageWrapper.getInstance().getLanguageForBackend();
        LogUtils.d(TAG, "sendLanguageUpdate", language);
        LanguageUpdatePost post = new LanguageUpdatePost(platform, getInternalToken(), LanguageWrapper.getInstance().getLanguageForBackend());
        getRetrofitMessageApi().postLanguageUpdate(FcmUrl.getLanguageUpdateUrl(), post).enqueue(new Callback<LanguageUpdateResponse>() {
            @Override
            public void onResponse(Call<LanguageUpdateResponse> call, Response<LanguageUpdateResponse> response) {
                LogUtils.d(TAG, "sendLanguageUpdate", String.valueOf(response.code()));
                // Only a 2xx status marks the language as set. Every other code clears the flag
                // and schedules a retry.
                setNotificationLanguageSetOnPushServer(language, response.isSuccessful());
            }

            @Override
            public void onFailure(Call<LanguageUpdateResponse> call, Throwable t) {
                LogUtils.e(TAG, "sendLanguageUpdate", t.getMessage(), false);
                setNotificationLanguageSetOnPushServer(language, false);
            }
        });
    }


    /**
     * Thin delegates to SubscriptionWrapper. The callback receives the list asynchronously, so
     * code that depends on it runs inside the lambda.
     */
    private synchronized void getSubscriptionsForPushServer(SubscriptionWrapper.SubscriptionInterface subscriptionInterface) {
        SubscriptionWrapper.getInstance().getSubscriptionsForPushServer(subscriptionInterface);
    }

    /**
     * The reset variant is used only by revalidation, which sends the whole list rather than just
     * the pending part.
     */
    private synchronized void getResetSubscriptionsForPushServer(SubscriptionWrapper.SubscriptionInterface subscriptionInterface) {
        SubscriptionWrapper.getInstance().getResetSubscriptionsForPushServer(subscriptionInterface);
    }

    /**
     * Server-returned ids are handed to SubscriptionWrapper as the subscriptions now held by the
     * push server.
     */
    private synchronized void setConfirmedSubscriptionsToDatabase(ArrayList<String> ids) {
        SubscriptionWrapper.getInstance().setSubscriptionsForPushServer(ids);
    }
}
