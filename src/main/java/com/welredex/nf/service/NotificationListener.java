package com.welredex.nf.service;

import android.app.Notification;
import android.os.AsyncTask;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.welredex.nf.application.App;
import com.welredex.nf.common.Utils;
import com.welredex.nf.orm.History;
import com.welredex.nf.orm.Setting;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Receives the posted notifications once the user has granted notification access. For each
 * setting of the notification's app it forwards the texts to the setting's URL ("use forward") and
 * logs them as a History row ("save log").
 */
public class NotificationListener extends NotificationListenerService {

    Utils _u = new Utils();

    @Override
    public void onNotificationPosted(final StatusBarNotification sbn) {
        Bundle extras = sbn.getNotification().extras;
        final String title = _u.nullToBlank(extras.getCharSequence(Notification.EXTRA_TITLE));
        final String text = _u.nullToBlank(extras.getCharSequence(Notification.EXTRA_TEXT));
        final String subText = _u.nullToBlank(extras.getCharSequence(Notification.EXTRA_SUB_TEXT));
        final String bigText = _u.nullToBlank(extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
        final String infoText = _u.nullToBlank(extras.getCharSequence(Notification.EXTRA_INFO_TEXT));

        for (final Setting setting : Setting.findByPackageName(sbn.getPackageName())) {
            new AsyncTask<Object, Integer, Object>() {
                @Override
                protected Object doInBackground(Object... objects) {
                    boolean sent = "1".equals(setting.active)
                            && send(setting, title, text, subText, bigText, infoText);
                    if ("1".equals(setting.c1)) {
                        History history = new History();
                        history.uid = sbn.getKey();
                        history.label = setting.name;
                        history.name = setting.name;
                        history.package_name = setting.package_name;
                        history.post_time = sbn.getPostTime();
                        history.post_time_str = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
                                .format(new Date(sbn.getPostTime()));
                        history.title = title;
                        history.text = text;
                        history.sub_text = subText;
                        history.big_text = bigText;
                        history.info_text = infoText;
                        history.is_send = sent ? 1 : 0;
                        App.orma.insertIntoHistory(history);
                        App.reloadHistory = true;
                    }
                    return null;
                }
            }.execute();
        }
    }

    /**
     * Sends the texts to setting.target_url under the parameter names of the setting, in the query
     * string for "get" and form-encoded in the body otherwise. True on a 2xx answer.
     */
    boolean send(Setting setting, String title, String text, String subText, String bigText, String infoText) {
        try {
            StringBuilder params = new StringBuilder();
            String[][] pairs = {
                    {setting.param_title, title}, {setting.param_text, text}, {setting.param_sub_text, subText},
                    {setting.param_big_text, bigText}, {setting.param_info_text, infoText},
                    {setting.param_app_name, setting.name}, {setting.param_package_name, setting.package_name},
                    {setting.param1, setting.value1}, {setting.param2, setting.value2}};
            for (String[] pair : pairs) {
                if (_u.isBlank(pair[0])) continue;
                if (params.length() > 0) params.append('&');
                params.append(URLEncoder.encode(pair[0], "UTF-8")).append('=')
                        .append(URLEncoder.encode(_u.nullToBlank(pair[1]), "UTF-8"));
            }

            boolean get = "get".equals(setting.method);
            String url = setting.target_url;
            if (get) {
                url += (url.contains("?") ? "&" : "?") + params;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (!get) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(params.toString().getBytes("UTF-8"));
                    out.close();
                }
                int code = connection.getResponseCode();
                return code >= 200 && code < 300;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
