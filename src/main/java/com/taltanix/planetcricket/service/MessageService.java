/*
 * Handles Firebase Cloud Messaging events. On a new token it logs the event, sends the token
 * through MessageWrapper and passes it to AppsFlyer as the uninstall-tracking token. On each
 * incoming message it builds a NotificationWrapper.Config that opens MainActivity with the
 * message's data, then hands the config and message to NotificationWrapper.parseMatchNotification.
 * getConfig is public and static, so it can build the same config outside the service.
 */
package com.taltanix.planetcricket.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.ui.activity.MainActivity;
import com.mivenix.favourites.utils.LogUtils;
import com.mivenix.favourites.wrapper.AppWrapper;
import com.mivenix.favourites.wrapper.MessageWrapper;
import com.mivenix.favourites.wrapper.NotificationWrapper;

public class MessageService extends FirebaseMessagingService {
    private static final String TAG = "#MessagingService#";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.d(TAG, "onNewToken", "token received");
        MessageWrapper.getInstance().sendToken(token,true);
        updateAppsFlyer(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        LogUtils.d(TAG, "onMessageReceived", remoteMessage.getMessageId());
        // The service itself serves as the context, which getConfig uses only to load the channel
        // strings.
        NotificationWrapper.Config config = getConfig(this, remoteMessage);
        NotificationWrapper.getInstance().parseMatchNotification(config, remoteMessage);
    }

    public static NotificationWrapper.Config getConfig(Context context, RemoteMessage message) {
        NotificationWrapper.Config config = new NotificationWrapper.Config();

        // The intent is built on AppWrapper's context, while the context passed in is used only
        // for string lookups.
        config.intent = new Intent(AppWrapper.getContext(), MainActivity.class);
        config.intent.setAction(Intent.ACTION_MAIN);
        config.intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // If MainActivity is already on top it receives the intent instead of a new instance being
        // created, and any activities above it are finished.
        config.intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent
                .FLAG_ACTIVITY_CLEAR_TOP);
        // The message's data is copied into extras through getBundle, so MainActivity can read it
        // when it is opened.
        config.intent.putExtras(NotificationWrapper.getBundle(message));

        // Using the current time as the request code, truncated to int, gives each message a
        // distinct PendingIntent, so a later notification does not reuse an earlier one's extras.
        config.pendingIntent = PendingIntent.getActivity(AppWrapper.getContext(), (int) System.currentTimeMillis(),
                config.intent,
                NotificationWrapper.getPendingIntentFlag());

        config.notificationChannelName = context.getString(R.string.notification_channel_match_name);
        config.notificationChannelDescription = context.getString(R.string.notification_channel_match_desc);
        // Resource ids are stored, not resolved colour or drawable values.
        config.notificationColor = R.color.colorNotification;
        config.notificationIcon = R.drawable.ic_notification;

        return config;
    }

    private void updateAppsFlyer(String token) {
        // AppsFlyer uses this token to detect uninstalls, so the call is repeated on every token
        // refresh.
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
    }
}
