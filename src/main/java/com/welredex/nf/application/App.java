/*
 * Holds process-wide shared state in static fields: the Orma database built in onCreate, the
 * selected setting and app, two reload flags, and a cached list and map of installed non-system
 * apps. getAppList rebuilds that list and package-name map together and sorts the list by label.
 * getAppInfoByPackageName fills the cache lazily on its first lookup. loadAd attaches a banner
 * AdView to a given layout and keeps it hidden until an ad arrives. orma is null until onCreate
 * has run.
 */
package com.welredex.nf.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gfx.android.orma.AccessThreadConstraint;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.welredex.nf.common.Utils;
import com.welredex.nf.model.AppInfo;
import com.welredex.nf.orm.OrmaDatabase;
import com.welredex.nf.orm.Setting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * アプリケーション全体で使用するクラス
 */
public class App extends Application {

    /**
     * setting resultCode
     */
    public static final int RES_SETTING = 10;
    /**
     * 広告ユニットID
     */
    public static String ad_id = "ca-app-pub-0000000000000000/0000000000";
    /**
     * テスト用広告ユニットID
     */
    public static String ad_id_test = "ca-app-pub-3940256099942544/6300978111";
    /**
     * 共通クラスのインスタンス
     */
    public static Utils _u = new Utils();
    /**
     * 設定・履歴に使用するdatabaseのインスタンス (orm)
     */
    public static OrmaDatabase orma;
    /**
     * 選択された設定
     */
    public static Setting selectedSetting;
    /**
     * 選択されたアプリの情報
     */
    public static AppInfo selectedAppInfo;
    public static boolean reloadSetting;
    public static boolean reloadHistory;
    /**
     * appList and appInfoMap are replaced together by getAppList and hold the same AppInfo
     * objects; the map is keyed by package name.
     */
    public static List<AppInfo> appList;
    public static Map<String, AppInfo> appInfoMap;

    public static void loadAd(LinearLayout laAd, final Context context) {
        if (laAd == null) return;
        final AdView adView = new AdView(context);
        adView.setAdUnitId(ad_id);
        adView.setAdSize(AdSize.BANNER);
        //add the AdView to your Layout
        laAd.addView(adView);
        //make a request
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner becomes visible only once an ad has actually loaded.
                if (adView.getVisibility() != View.VISIBLE) {
                    adView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Starting as GONE means an empty ad slot takes no space in the layout when no ad is
        // loaded.
        adView.setVisibility(View.GONE);
    }

    /**
     * インストールされているアプリ一覧を取得する
     *
     * @param context
     * @return AppInfo
     */
    public static List<AppInfo> getAppList(Context context) {
        // PackageManager・・・アプリケーションパッケージに関する情報の取得や
        // パッケージのインストール、起動中のプロセスに対する操作（kill）などを
        // 行うクラス
        PackageManager pm = context.getPackageManager();
        // Fresh collections are built on each call, so a caller that kept an earlier list keeps
        // its old contents.
        appList = new ArrayList<AppInfo>();
        appInfoMap = new HashMap<String, AppInfo>();
        for (PackageInfo packageInfo : pm.getInstalledPackages(0)) {
            ApplicationInfo info = packageInfo.applicationInfo;
            // Apps whose source directory lies under /system/ are skipped, so neither the list nor
            // the map contains them.
            if (info.publicSourceDir.startsWith("/system/")) {
                continue;
            }
            AppInfo app = new AppInfo(info, pm);
            appList.add(app);
            appInfoMap.put(app.packageName, app);
        }
        // アプリケーション情報の表示名で並び替える
        Collections.sort(appList, new Comparator<AppInfo>() {
            @Override
            public int compare(AppInfo lhs, AppInfo rhs) {
                // String.compareTo is case-sensitive and compares UTF-16 values, so "Zoo" sorts
                // before "apple".
                return lhs.label.compareTo(rhs.label);
            }
        });
        return appList;
    }

    /**
     * App Info を Package名から引く
     *
     * @param packageName
     * @return
     */
    public static AppInfo getAppInfoByPackageName(String packageName, Context context) {
        // An empty map also triggers a rebuild, so when no non-system apps are installed, every
        // lookup rescans the package list.
        if (App.appInfoMap == null || App.appInfoMap.size() == 0) {
            getAppList(context);
        }
        // Returns null for a package that is unknown or was skipped as a system app.
        return appInfoMap.get(packageName);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // AccessThreadConstraint.NONE lets reads and writes run on the main thread without Orma's
        // thread check.
        orma = OrmaDatabase.builder(getApplicationContext())
                .readOnMainThread(AccessThreadConstraint.NONE)
                .writeOnMainThread(AccessThreadConstraint.NONE)
                .build();
    }
}
