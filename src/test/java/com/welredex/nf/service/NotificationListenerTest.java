package com.welredex.nf.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.sun.net.httpserver.HttpServer;
import com.welredex.nf.application.App;
import com.welredex.nf.orm.History;
import com.welredex.nf.orm.Setting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationListenerTest {

    static final String CHAT = "com.example.chat";

    HttpServer server;
    /**
     * What the server received: method, then the query string or the body as sent.
     */
    final List<String> received = new ArrayList<>();
    String url;
    NotificationListener listener;

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/hook", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            String query = exchange.getRequestURI().getRawQuery();
            received.add(exchange.getRequestMethod() + " " + (query != null ? query : body.toString("UTF-8"))
                    + (query != null ? "" : " " + exchange.getRequestHeaders().getFirst("Content-Type")));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/hook";
        listener = Robolectric.setupService(NotificationListener.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    static Setting setting(String url, String method, String active, String saveLog) {
        return Setting.create(CHAT, "Chat", url, "", "", active, method, "t", "x", "s", "b", "i", "app", "",
                "token", "a b&c", "", "unused", saveLog);
    }

    void post(String packageName) {
        Notification notification = new Notification();
        notification.extras.putCharSequence(Notification.EXTRA_TITLE, "Hello");
        notification.extras.putCharSequence(Notification.EXTRA_TEXT, "ça va?");
        notification.extras.putCharSequence(Notification.EXTRA_BIG_TEXT, "long");
        listener.onNotificationPosted(new StatusBarNotification(packageName, packageName, 7, "tag",
                Process.myUid(), 0, notification, Process.myUserHandle(), null, 1765800000000L));
    }

    @Test
    public void theSystemFindsTheListenerBehindItsPermission() {
        List<ResolveInfo> services = listener.getPackageManager().queryIntentServices(
                new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(listener.getPackageName()), 0);

        assertEquals(1, services.size());
        assertEquals(NotificationListener.class.getName(), services.get(0).serviceInfo.name);
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, services.get(0).serviceInfo.permission);
    }

    @Test
    public void getSendsTheTextsUnderTheConfiguredNamesAndLogs() {
        setting(url, "get", "1", "1");

        post(CHAT);

        assertEquals(List.of("GET t=Hello&x=%C3%A7a+va%3F&s=&b=long&i=&app=Chat&token=a+b%26c"), received);
        List<History> histories = History.findAll(null);
        assertEquals(1, histories.size());
        History history = histories.get(0);
        assertEquals(List.of("Chat", "Chat", CHAT, "Hello", "ça va?", "", "long", ""),
                List.of(history.label, history.name, history.package_name, history.title, history.text,
                        history.sub_text, history.big_text, history.info_text));
        assertTrue(history.uid.startsWith("0|" + CHAT + "|7|tag|"));
        assertEquals(1765800000000L, history.post_time);
        assertEquals(1, history.is_send);
        assertTrue(App.reloadHistory);
    }

    @Test
    public void postSendsTheTextsFormEncodedInTheBody() {
        setting(url, "post", "1", "0");

        post(CHAT);

        assertEquals(List.of("POST t=Hello&x=%C3%A7a+va%3F&s=&b=long&i=&app=Chat&token=a+b%26c"
                + " application/x-www-form-urlencoded; charset=UTF-8"), received);
        assertTrue(History.findAll(null).isEmpty());
    }

    @Test
    public void forwardingOffSendsNothingButLogs() {
        setting(url, "get", "0", "1");

        post(CHAT);

        assertTrue(received.isEmpty());
        assertEquals(0, History.findAll(null).get(0).is_send);
    }

    @Test
    public void refusedConnectionLogsNotSent() {
        server.stop(0);
        setting(url, "post", "1", "1");

        post(CHAT);

        assertEquals(0, History.findAll(null).get(0).is_send);
    }

    @Test
    public void errorAnswerLogsNotSent() {
        setting(url.replace("/hook", "/missing"), "get", "1", "1");

        post(CHAT);

        assertEquals(0, History.findAll(null).get(0).is_send);
    }

    @Test
    public void otherAppsNotificationsDoNothing() {
        setting(url, "get", "1", "1");

        post("com.example.other");

        assertTrue(received.isEmpty());
        assertTrue(History.findAll(null).isEmpty());
    }
}
