package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for Firebase's push message: a data map with an id. */
public class RemoteMessage {
    private final String messageId;
    private final Map<String, String> data;

    private RemoteMessage(String messageId, Map<String, String> data) {
        this.messageId = messageId;
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getMessageId() {
        return messageId;
    }

    public static class Builder {
        private final Map<String, String> data = new HashMap<>();
        /**
         * Each message gets a random id here; the real Builder sets one only through setMessageId.
         */
        private final String messageId = UUID.randomUUID().toString();

        public Builder(String to) {
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(messageId, new HashMap<>(data));
        }
    }
}
