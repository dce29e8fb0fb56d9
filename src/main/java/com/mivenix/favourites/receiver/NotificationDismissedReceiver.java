/*
 * Broadcast receiver that, when an intent arrives, reads the int extra stored under KEY and passes
 * it as a notification id to NotificationWrapper.removeNotificationId.
 */
package com.mivenix.favourites.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivenix.favourites.wrapper.NotificationWrapper;

public class NotificationDismissedReceiver extends BroadcastReceiver {

    /**
     * Extra name under which the sending intent must put the notification id as an int.
     */
    public static final String KEY = "NotificationDismissedReceiver";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final Bundle extras = intent.getExtras();

        NotificationWrapper.removeNotificationId(extras.getInt(KEY));
    }

}
