/*
 * Turns incoming push data messages into match notifications and tracks which notification ids are
 * showing. parseMatchNotification checks the user's setting and the sport and match_id fields, and
 * makes sure the channel exists. It then builds the notification at once, or after Glide has
 * loaded the logo in the background. buildMatchNotification picks an id, posts the notification,
 * records the id and cancels the oldest one once more than twenty are tracked. The id list is
 * static, so all instances share it; it is changed only in synchronized methods and saved as a
 * string in preferences so it outlives the process.
 */
package com.mivenix.favourites.wrapper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.RemoteMessage;
import com.mivenix.favourites.component.NotificationComponent;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.receiver.NotificationDismissedReceiver;
import com.mivenix.favourites.utils.BitmapUtils;
import com.mivenix.favourites.utils.BundleUtils;
import com.mivenix.favourites.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class NotificationWrapper {

    private static final String TAG = "#NotificationWrapper#";
    /**
     * The same id names the channel and is passed to every builder, so notifications land in the
     * channel that buildNotificationChannel creates.
     */
    private static final String CHANNEL_MATCH_ID = "CHANNEL_MATCH_ID";
    private static final String NOTIFICATION_LIST_KEY = "NOTIFICATION_LIST_KEY";
    private static NotificationWrapper wrapper = null;
    /**
     * Ordered oldest first: index 0 is what cleanNotificationQueue cancels. getInstance may
     * replace it with the list loaded from preferences.
     */
    private static List<Integer> activeNotificationIds = new ArrayList<>();
    /**
     * Passed to BitmapUtils.setPadding for both the downloaded logo and the fallback icon, so both
     * large images get the same padding.
     */
    private final int largeImagePadding = 10;
    /**
     * Used only for ids when a message brings no usable notification_id.
     */
    private final Random random = new Random();

    public NotificationWrapper() {
    }

    /**
     * The lock stops two threads from each creating an instance. Saved ids are loaded only once,
     * when the single instance is first created.
     */
    public static synchronized NotificationWrapper getInstance() {
        if (wrapper == null) {
            wrapper = new NotificationWrapper();
            wrapper.initActiveNotificationIds();
        }
        return wrapper;
    }

    private void initActiveNotificationIds() {
        // The list is loaded only while it is empty, so ids already held in memory are not
        // overwritten by the saved copy.
        if (activeNotificationIds.isEmpty()) {
            activeNotificationIds = GsonWrapper.getInstance().convertStringToListInteger(PreferenceWrapper.getInstance().getString(NOTIFICATION_LIST_KEY));
        }

        // A missing or unreadable saved value can give null here, and every later list call needs
        // a real list.
        if (activeNotificationIds == null) {
            activeNotificationIds = new ArrayList<>();
        }
    }

    public void buildNotificationChannel(Config config) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_MATCH_ID, config.notificationChannelName, importance);
            channel.setDescription(config.notificationChannelDescription);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = AppWrapper.getContext().getSystemService(NotificationManager.class);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns null when "sport" is absent or not a number; the parse error is logged rather than
     * thrown. parseMatchNotification then drops the message.
     */
    private static Sport getSport(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().get("sport") != null) {
            try {
                String sportStr = remoteMessage.getData().get("sport");
                if (sportStr != null) {
                    return Sport.fromId(Long.parseLong(sportStr));
                }
            } catch (NumberFormatException e) {
                LogUtils.e(TAG, "getSport", e);
            }
        }
        return null;
    }

    private static String getMatchId(RemoteMessage remoteMessage) {
        return remoteMessage.getData().get("match_id");
    }

    private static String getNotificationTitle(RemoteMessage remoteMessage) {
        return remoteMessage.getData().get("title");
    }

    /**
     * Collects body1 to body5 in that order, skipping absent keys; with only body1 and body3
     * present, the result is those two strings. Any error yields whatever was gathered so far,
     * possibly an empty list.
     */
    private ArrayList<String> getNotificationContent(RemoteMessage remoteMessage) {
        ArrayList<String> content = new ArrayList<>();
        try {
            if (!remoteMessage.getData().isEmpty()) {
                Map<String, String> data = remoteMessage.getData();
                String body = data.get("body1");
                if (body != null) {
                    content.add(body);
                }
                body = data.get("body2");
                if (body != null) {
                    content.add(body);
                }
                body = data.get("body3");
                if (body != null) {
                    content.add(body);
                }
                body = data.get("body4");
                if (body != null) {
                    content.add(body);
                }
                body = data.get("body5");
                if (body != null) {
                    content.add(body);
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "getNotificationContent", e);
        }
        return content;
    }

    private String getLargeImageUrl(RemoteMessage remoteMessage) {
        return remoteMessage.getData().get("logo_url");
    }

    /**
     * Does nothing while notifications are switched off. Only sport and match_id are required;
     * title, bodies and logo_url are optional.
     */
    public void parseMatchNotification(Config config, @NonNull RemoteMessage remoteMessage) {
        if (!NotificationComponent.isNotificationEnabled())
            return;

        if (!remoteMessage.getData().isEmpty()) {
            LogUtils.log(TAG, "N/A", "parseMatchNotification", remoteMessage.getData().toString());

            Sport sport = getSport(remoteMessage);
            String matchId = getMatchId(remoteMessage);
            String notificationTitle = getNotificationTitle(remoteMessage);

            if (sport != null && matchId != null) {
                buildNotificationChannel(config);
                String largeImageUrl = getLargeImageUrl(remoteMessage);
                // With no logo URL the notification is posted synchronously. Otherwise posting
                // waits on Glide's callback and happens later.
                if (largeImageUrl == null) {
                    buildMatchNotification(config, remoteMessage, notificationTitle,
                            getNotificationContent(remoteMessage), null);
                } else {
                    getBitmapAndBuildNotification(config, remoteMessage, notificationTitle,
                            getNotificationContent(remoteMessage), largeImageUrl);
                }
            } else {
                // Messages whose data contains this text are dropped without an error log. Any
                // other message lacking sport or match_id is logged as incomplete.
                String data = remoteMessage.getData().toString();
                if (data.contains("af-uinstall-tracking")) {
                    return;
                }
                LogUtils.e(TAG, "parseMatchNotification", "Some field is missing: " + data);
            }
        } else {
            LogUtils.e(TAG, "parseMatchNotification", "Data are empty: " + remoteMessage.getData());
        }
    }

    /**
     * Glide delivers the bitmap asynchronously; every successful or failed load ends in
     * buildMatchNotification, so the notification still appears when the logo can't be fetched.
     */
    private void getBitmapAndBuildNotification(Config config, RemoteMessage remoteMessage,
                                               String title, ArrayList<String> content, String largeImageUrl) {
        Glide.with(AppWrapper.getContext())
                .asBitmap()
                .load(largeImageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        buildMatchNotification(config, remoteMessage, title, content,
                                BitmapUtils.setPadding(resource, largeImagePadding));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure the configured small icon resource is turned into a bitmap
                        // and used as the large image instead. requireNonNull throws if that
                        // drawable can't be made.
                        buildMatchNotification(config, remoteMessage, title, content,
                                BitmapUtils.setPadding(Objects.requireNonNull(BitmapUtils.getXmlDrawable(AppWrapper.getContext(),
                                        config.notificationIcon)), largeImagePadding));

                    }
                });
    }

    /**
     * Uses the same sport and match_id parsing as notification handling, so the bundle carries
     * null for a missing or non-numeric sport.
     */
    public static Bundle getBundle(RemoteMessage remoteMessage) {
        return BundleUtils.getBundle(getSport(remoteMessage), getMatchId(remoteMessage));
    }

    private PendingIntent createOnDismissedIntent(Context context, int notificationId) {
        Intent intent = new Intent(context, NotificationDismissedReceiver.class);
        // The receiver gets the id as an extra keyed by its own simple class name.
        intent.putExtra(NotificationDismissedReceiver.class.getSimpleName(), notificationId);
        // The notification id doubles as the request code, so each posted notification has its own
        // delete PendingIntent. With FLAG_UPDATE_CURRENT, reposting the same id just refreshes it.
        return PendingIntent.getBroadcast(context.getApplicationContext(),
                notificationId, intent, getPendingIntentFlag());
    }

    private void buildMatchNotification(Config config, RemoteMessage remoteMessage,
                                        String title, ArrayList<String> content, Bitmap largeImage) {
        // The collapsed text is only the first body, while the expanded BigTextStyle text joins
        // all bodies with newlines: ["A","B"] gives text "A" and big text "A\nB". An empty list
        // leaves the text null and the big text "".
        String contentText = null;
        StringBuilder contentTextBuilder = new StringBuilder();
        for (String string : content) {
            if (contentText == null) {
                contentText = string;
                contentTextBuilder.append(string);
            } else {
                contentTextBuilder.append("\n").append(string);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat
                .Builder(AppWrapper.getContext(), CHANNEL_MATCH_ID);

        if (title != null) {
            builder.setContentTitle(title);
        }

        builder.setContentText(contentText);

        if (largeImage != null) {
            builder.setLargeIcon(largeImage);
        }
        if (NotificationComponent.isNotificationSound()) {
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            builder.setSound(sound);
        }

        if (NotificationComponent.isNotificationVibration()) {
            // In Android's pattern format this waits 150 ms, then vibrates for 150 ms.
            long[] pattern = {150, 150};
            builder.setVibrate(pattern);
        }

        // Tapping opens config.pendingIntent and removes the notification.
        builder.setAutoCancel(true);
        builder.setContentIntent(config.pendingIntent);
        builder.setColor(ContextCompat.getColor(AppWrapper.getContext(), config.notificationColor));
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setSmallIcon(config.notificationIcon);

        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(contentTextBuilder.toString()));

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(AppWrapper.getContext());

        // A result of 0 means an update for an id no longer tracked, so nothing is posted, tracked
        // or trimmed.
        int notificationId = getUniqueNotificationId(remoteMessage);
        if (notificationId != 0) {
            LogUtils.d(TAG, "buildMatchNotification", String.valueOf(notificationId));
            builder.setDeleteIntent(createOnDismissedIntent(AppWrapper.getContext(), notificationId));
            notificationManager.notify(notificationId, builder.build());

            // The id is recorded before trimming, so the new notification counts toward the limit
            // and the oldest one is the one cancelled.
            addNotificationId(notificationId);
            cleanNotificationQueue(notificationManager);
        }
    }

    public void createTestNotification(Config config, RemoteMessage remoteMessage) {
    }

    /**
     * A copy of the list is serialized to a string and stored under NOTIFICATION_LIST_KEY,
     * replacing the previous value.
     */
    private static synchronized void saveNotificationIds() {
        CopyOnWriteArrayList<Integer> notificationIds = new CopyOnWriteArrayList<>(activeNotificationIds);
        PreferenceWrapper.getInstance().setString(NOTIFICATION_LIST_KEY, GsonWrapper.getInstance().convertObjectToString(notificationIds));
    }

    private static synchronized void addNotificationId(Integer notificationId) {
        LogUtils.d(TAG, "addNotificationId", String.valueOf(notificationId));
        // An update reposts a tracked id: it is kept once, so one dismissal forgets it.
        if (!activeNotificationIds.contains(notificationId)) {
            activeNotificationIds.add(notificationId);
        }
        saveNotificationIds();
    }

    /**
     * Passing an Integer selects List.remove(Object), which removes by value; an int would remove
     * by position instead. An unknown id leaves the list unchanged, but it is still saved.
     */
    public static synchronized void removeNotificationId(Integer notificationId) {
        LogUtils.d(TAG, "removeNotificationId", String.valueOf(notificationId));
        activeNotificationIds.remove(notificationId);
        saveNotificationIds();
    }

    /**
     * Each call cancels and forgets at most one id, the oldest, once more than 20 are tracked.
     * Adding the 21st id therefore drops the one at index 0 and leaves 20.
     */
    private synchronized void cleanNotificationQueue(NotificationManagerCompat notificationManager) {
        if (notificationManager != null && activeNotificationIds != null && !activeNotificationIds.isEmpty()) {
            int notificationLimit = 20;
            if (activeNotificationIds.size() > notificationLimit) {
                notificationManager.cancel(activeNotificationIds.get(0));
                // The int literal selects remove by index, dropping the entry just cancelled.
                activeNotificationIds.remove(0);
                saveNotificationIds();
            }
        }
    }

    /**
     * Uses the message's notification_id when it parses. When is_update is "true", the id is
     * returned only if it is still tracked, else 0, so updates never revive a dismissed
     * notification. Missing or non-numeric ids fall through to a random one.
     */
    private synchronized int getUniqueNotificationId(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().containsKey("notification_id")) {
            String notificationIdString = remoteMessage.getData().get("notification_id");
            if (notificationIdString != null) {
                String isUpdate = remoteMessage.getData().get("is_update");
                try {
                    int notificationId = Integer.parseInt(notificationIdString);
                    if (isUpdate != null && isUpdate.equals("true")) {
                        if (activeNotificationIds.contains(notificationId)) {
                            return notificationId;
                        } else {
                            return 0;
                        }
                    } else {
                        return notificationId;
                    }
                } catch (NumberFormatException e) {
                    LogUtils.e(TAG, "getUniqueNotificationId", e);
                }
            }
        }
        // nextInt(1000000001) gives 0 to 1000000000, so ids fall in 1000000000 to 2000000000. They
        // are never 0 and stay below Integer.MAX_VALUE (2147483647).
        return random.nextInt(1000000001) + 1000000000;
    }

    /**
     * Builds a local RemoteMessage whose data has the fields parseMatchNotification reads,
     * including a logo URL, so the Glide path runs. It has no notification_id, so a random id is
     * used.
     */
    public static RemoteMessage getTestRemoteMessage() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("title", "[Inter]-Brescia");
        dataMap.put("body1", "Update - Palmerston CC lead by 4 - Palmerston CC 124/8");
        dataMap.put("body2", "inning 1, over 7");
        dataMap.put("sound", "default");
        dataMap.put("sport", "1");
        dataMap.put("match_id", "55365");
        dataMap.put("logo_url", "https://api.sportsfeed.example/logos/soccer/1/1-5144/teamlogo.png");
        return new RemoteMessage.Builder("internal").setData(dataMap).build();
    }

    /**
     * The two cricket samples differ only in title and match_id. Both also get random ids.
     */
    public static RemoteMessage getTestRemoteMessageCricket1() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("title", "Test 1");
        dataMap.put("body1", "Fall of wicket: (Derbyshire) vs Surrey 174/7");
        dataMap.put("sound", "default");
        dataMap.put("sport", "5");
        dataMap.put("match_id", "55638");
        dataMap.put("logo_url", "https://api.sportsfeed.example/logos/soccer/1/1-5144/teamlogo.png");
        return new RemoteMessage.Builder("internal").setData(dataMap).build();
    }

    public static RemoteMessage getTestRemoteMessageCricket2() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("title", "Test 2");
        dataMap.put("body1", "Fall of wicket: (Derbyshire) vs Surrey 174/7");
        dataMap.put("sound", "default");
        dataMap.put("sport", "5");
        dataMap.put("match_id", "55847");
        dataMap.put("logo_url", "https://api.sportsfeed.example/logos/soccer/1/1-5144/teamlogo.png");
        return new RemoteMessage.Builder("internal").setData(dataMap).build();
    }

    /**
     * FLAG_IMMUTABLE exists from API 23, so it is added only there. Older versions get
     * FLAG_UPDATE_CURRENT alone.
     */
    public static int getPendingIntentFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        else
            return PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * Settings supplied by the caller: pendingIntent opens on tap; notificationIcon is the small
     * icon and the fallback large image; notificationColor is a color resource id resolved through
     * ContextCompat; the name and description are applied when the channel is created.
     */
    public static class Config {
        public Intent intent;
        public PendingIntent pendingIntent;
        public int notificationIcon;
        public int notificationColor;
        public String notificationChannelName;
        public String notificationChannelDescription;
    }
}
