package com.welredex.nf.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * An installed app as the lists show it.
 */
public class AppInfo {

    public String label;
    public String packageName;
    public Drawable icon;

    public AppInfo(ApplicationInfo info, PackageManager pm) {
        label = info.loadLabel(pm).toString();
        packageName = info.packageName;
        icon = info.loadIcon(pm);
    }
}
