package com.welredex.nf.orm;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;
import com.welredex.nf.application.App;

import java.util.List;

/**
 * One received notification of an app that has a setting with "save log" on.
 */
@Table
public class History extends BaseOrm {

    /**
     * The notification's key.
     */
    @Column(indexed = true)
    public String uid;

    @Column
    public String label;

    @Column
    public String name;

    @Column
    public String package_name;

    @Column
    public String post_time_str;

    @Column
    public long post_time;

    @Column
    public String title;

    @Column
    public String text;

    @Column
    public String sub_text;

    @Column
    public String big_text;

    @Column
    public String info_text;

    /**
     * 1 when forwarding got a 2xx answer, else 0.
     */
    @Column
    public int is_send;

    @PrimaryKey(autoincrement = true)
    public long id;

    public static List<History> findAll(String orderBy) {
        String order = orderBy != null ? orderBy : "id";
        return App.orma.selectFromHistory().orderBy(order).toList();
    }

    /**
     * The newest row of each app that has history, by label.
     */
    public static List<History> findNames() {
        return App.orma.selectFromHistory()
                .where("`History`.`id` IN (SELECT MAX(`id`) FROM `History` GROUP BY `package_name`)")
                .orderBy("label").toList();
    }

    public static List<History> findByPackageName(String package_name, String orderBy) {
        String order = orderBy != null ? orderBy : "id";
        return App.orma.selectFromHistory().where("package_name =? ", package_name).orderBy(order).toList();
    }

    public static int deleteByPackageName(String package_name) {
        return App.orma.deleteFromHistory().where("package_name =? ", package_name).execute();
    }
}
