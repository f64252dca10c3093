/*
 * Maps one row of the Setting table, one public field per column, and offers static helpers that
 * insert, read, update and delete rows through the shared App.orma database. create fills a new
 * object, inserts it and returns it with its generated id. Both update overloads overwrite every
 * column of the row matched by id, and findAll, findByPackageName and delete read or remove rows.
 * The insert, update and delete builders they use are marked WorkerThread in OrmaDatabase, so
 * callers should run these helpers off the main thread.
 */
package com.welredex.nf.orm;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;
import com.welredex.nf.application.App;
import com.welredex.nf.common.Utils;

import java.util.List;

@Table
public class Setting extends BaseOrm {

    static Utils _u = new Utils();
    /**
     * Marked autoincrement, so the database picks the value on insert; create and the update
     * overloads rely on it to find the row again.
     */
    @PrimaryKey(autoincrement = true)
    public long id;

    @Column
    public String package_name;

    @Column
    public String name;

    @Column
    public String target_url;

    @Column
    public String basic_auth;

    @Column
    public String basic_password;

    @Column
    public String active;

    @Column
    public String method;

    @Column
    public String param_title;

    @Column
    public String param_text;

    @Column
    public String param_sub_text;

    @Column
    public String param_big_text;

    @Column
    public String param_info_text;

    @Column
    public String param_app_name;

    @Column
    public String param_package_name;

    @Column
    public String param1;

    @Column
    public String value1;

    @Column
    public String param2;

    @Column
    public String value2;

    public static Setting create(String package_name, String name, String target_url, String basic_auth, String basic_password,
                                     String active, String method,
                                     String param_title, String param_text, String param_sub_text, String param_big_text, String param_info_text,
                                     String param_app_name, String param_package_name,
                                     String param1, String value1, String param2, String value2, String c1) {
        // Takes every column plus c1 in one call, so arguments are matched by position; swapping
        // two String arguments compiles but stores them in the wrong columns.
        Setting setting = new Setting();
        setting.package_name = package_name;
        setting.name = name;
        setting.target_url = target_url;
        setting.basic_auth = basic_auth;
        setting.basic_password = basic_password;
        setting.active = active;
        setting.method = method;
        setting.param_title = param_title;
        setting.param_text = param_text;
        setting.param_sub_text = param_sub_text;
        setting.param_big_text = param_big_text;
        setting.param_info_text = param_info_text;
        setting.param_app_name = param_app_name;
        setting.param_package_name = param_package_name;
        setting.param1 = param1;
        setting.value1 = value1;
        setting.param2 = param2;
        setting.value2 = value2;
        setting.c1 = c1;
        // The generated id is copied back, so the returned setting can be updated or deleted by it.
        setting.id = App.orma.prepareInsertIntoSetting().execute(setting);
        return setting;
    }



    public static List<Setting> findAll(String orderBy){
        // A null orderBy falls back to the id column, so findAll(null) lists rows in id order. Any
        // other value goes into the ORDER BY clause as written, for example "name DESC".
        String order = orderBy!=null?orderBy:"id";
        return App.orma.selectFromSetting().orderBy(order).toList();
    }

    public static List<Setting> findByPackageName(String package_name){
        // The package name is bound to the ? placeholder rather than joined into the SQL text.
        // When no row matches, the result is an empty list.
        return App.orma.selectFromSetting().where("package_name =? " ,package_name).toList();
    }

    public static int update(long id, String package_name, String name, String target_url, String basic_auth, String basic_password,
                                         String active, String method,
                                         String param_title, String param_text, String param_sub_text, String param_big_text, String param_info_text,
                                         String param_app_name, String param_package_name,
                                         String param1, String value1, String param2, String value2, String c1)
    {
        // The WHERE clause is only id = ?, and every other column is set from the arguments. The
        // int returned is the number of rows changed, 0 when no row has that id.
        return App.orma.updateSetting()
                .idEq(id)
                .package_name(package_name)
                .name(name)
                .target_url(target_url)
                .basic_auth(basic_auth)
                .basic_password(basic_password)
                .active(active)
                .method(method)
                .param_title(param_title)
                .param_text(param_text)
                .param_sub_text(param_sub_text)
                .param_big_text(param_big_text)
                .param_info_text(param_info_text)
                .param_app_name(param_app_name)
                .param_package_name(param_package_name)
                .param1(param1)
                .value1(value1)
                .param2(param2)
                .value2(value2)
                .c1(c1)
                .execute();
    }

    /**
     * Same statement as the overload above, with the id and every column value read from the given
     * object. A Setting built with new and never inserted keeps id 0.
     */
    public static int update( Setting setting) {
        return App.orma.updateSetting()
                .idEq(setting.id)
                .package_name(setting.package_name)
                .name(setting.name)
                .target_url(setting.target_url)
                .basic_auth(setting.basic_auth)
                .basic_password(setting.basic_password)
                .active(setting.active)
                .method(setting.method)
                .param_title(setting.param_title)
                .param_text(setting.param_text)
                .param_sub_text(setting.param_sub_text)
                .param_big_text(setting.param_big_text)
                .param_info_text(setting.param_info_text)
                .param_app_name(setting.param_app_name)
                .param_package_name(setting.param_package_name)
                .param1(setting.param1)
                .value1(setting.value1)
                .param2(setting.param2)
                .value2(setting.value2)
                .c1(setting.c1)
                .execute();
    }

    public static int delete(long id)
    {
        // Returns the number of rows removed: 1 for an existing id, 0 otherwise.
        return App.orma.deleteFromSetting().idEq(id).execute();
    }

}
