package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the instant-messaging SDK (no messaging server here): one in-process service that
 * keeps the registered observers and the recent contacts. A run hands it what the server would
 * push through receive(...), and it goes to the observers as the SDK would deliver it.
 */
public class NIMClient {
    private static final Service SERVICE = new Service();

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(SERVICE);
    }

    /** An incoming batch of chat messages: their sessions become recent contacts. */
    public static void receive(IMMessage... messages) {
        for (IMMessage message : messages) {
            SERVICE.recentContacts.add(message.getSessionId());
        }
        for (Observer<List<IMMessage>> observer : new ArrayList<>(SERVICE.messageObservers)) {
            observer.onEvent(Collections.unmodifiableList(java.util.Arrays.asList(messages)));
        }
    }

    /** An incoming custom notification. */
    public static void receive(CustomNotification notification) {
        for (Observer<CustomNotification> observer : new ArrayList<>(SERVICE.notifyObservers)) {
            observer.onEvent(notification);
        }
    }

    public static Set<String> recentContacts() {
        return Collections.unmodifiableSet(SERVICE.recentContacts);
    }

    private static class Service implements MsgService, MsgServiceObserve {
        final List<Observer<List<IMMessage>>> messageObservers = new ArrayList<>();
        final List<Observer<CustomNotification>> notifyObservers = new ArrayList<>();
        final Set<String> recentContacts = new LinkedHashSet<>();

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            if (register) {
                messageObservers.add(observer);
            } else {
                messageObservers.remove(observer);
            }
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            if (register) {
                notifyObservers.add(observer);
            } else {
                notifyObservers.remove(observer);
            }
        }

        @Override
        public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
            recentContacts.remove(account);
        }
    }
}
