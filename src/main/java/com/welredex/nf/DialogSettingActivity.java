package com.welredex.nf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welredex.nf.application.App;
import com.welredex.nf.model.AppInfo;
import com.welredex.nf.orm.History;
import com.welredex.nf.orm.Setting;

/**
 * Screen for creating or editing the forwarding setting of one app. It takes its input from
 * App.selectedAppInfo and App.selectedSetting rather than from the Intent.
 */
public class DialogSettingActivity extends BaseActivity {

    CheckBox _chkSaveLog, _chkUseForward;
    TextView _url, _androidTitle, _androidText, _androidSubText, _androidBigText, _androidInfoText, _androidAppName, _androidPackageName;
    RadioButton _radioMethodPost, _radioMethodGet;
    RadioGroup _radioGroupMethod;
    Button _btnDelete, _btnDeleteHistory;
    TextView _param1, _value1, _param2, _value2;

    boolean _addMode = false;

    AppInfo _appInfo;
    Setting _setting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_setting);

        //get param
        // A screen recreated after a configuration change takes back the selection it kept.
        Object[] kept = (Object[]) getLastCustomNonConfigurationInstance();
        _appInfo = kept != null ? (AppInfo) kept[0] : App.selectedAppInfo;
        _setting = kept != null ? (Setting) kept[1] : App.selectedSetting;

        // Both statics are cleared right after reading, so reopening the screen never picks up a
        // stale selection. A null app info then means nothing was selected, so the screen closes.
        App.selectedAppInfo = null;
        App.selectedSetting = null;

        //warn
        if (_appInfo == null) {
            _u.toastLong(_this, getString(R.string.msg_already_deleted));
            finish();
            return;
        }

        //new
        if (_setting == null) {
            // A null setting means no row exists yet for this app, so Register inserts a new row
            // instead of updating one.
            _addMode = true;
        }


        //binding
        _chkUseForward = findViewById(R.id.chk_use_forward);
        _chkSaveLog = findViewById(R.id.chk_save_log);
        _url = findViewById(R.id.url);

        _androidTitle = findViewById(R.id.android_title);
        _androidText = findViewById(R.id.android_text);
        _androidSubText = findViewById(R.id.android_subtext);
        _androidBigText = findViewById(R.id.android_bigtext);
        _androidInfoText = findViewById(R.id.android_infotext);
        _androidAppName = findViewById(R.id.android_app_name);
        _androidPackageName = findViewById(R.id.android_package_name);

        _radioGroupMethod = findViewById(R.id.radio_method);
        _radioMethodPost = findViewById(R.id.radio_method_post);
        _radioMethodGet = findViewById(R.id.radio_method_get);

        _btnDelete = findViewById(R.id.btn_delete);
        _btnDeleteHistory = findViewById(R.id.btn_delete_history);

        _param1 = findViewById(R.id.param1);
        _value1 = findViewById(R.id.value1);
        _param2 = findViewById(R.id.param2);
        _value2 = findViewById(R.id.value2);

        //settings data
        if (_addMode) {
            // In add mode the form starts with forwarding off, GET selected and the default
            // parameter names below.
            _chkSaveLog.setChecked(false);
            _chkUseForward.setChecked(false);
            _url.setText("");

            //http
            _radioMethodGet.setChecked(true);
            _radioMethodPost.setChecked(false);

            //params
            _androidTitle.setText("title");
            _androidText.setText("text");
            _androidSubText.setText("subtext");
            _androidBigText.setText("bigtext");
            _androidInfoText.setText("infotext");
            _androidAppName.setText("name");
            _androidPackageName.setText("pkg");


            // Both delete buttons are hidden in add mode because their handlers use _setting,
            // which is null there.
            _btnDelete.setVisibility(View.GONE);
            _btnDeleteHistory.setVisibility(View.GONE);


        } else {
            // Flags are stored as "1"/"0". Anything other than "1", including null, shows as
            // unchecked.
            if ("1".equals(_setting.c1)) {
                _chkSaveLog.setChecked(true);
            } else {
                _chkSaveLog.setChecked(false);
            }

            if ("1".equals(_setting.active)) {
                _chkUseForward.setChecked(true);
            } else {
                _chkUseForward.setChecked(false);
            }

            // Only the exact values "post" and "get" select a button. Any other value leaves the
            // radio group as the layout sets it.
            if("post".equals(_setting.method)){
                _radioMethodPost.setChecked(true);
            }
            if("get".equals(_setting.method)){
                _radioMethodGet.setChecked(true);
            }

            _url.setText(_setting.target_url);
            _androidTitle.setText(_setting.param_title);
            _androidText.setText(_setting.param_text);
            _androidSubText.setText(_setting.param_sub_text);
            _androidBigText.setText(_setting.param_big_text);
            _androidInfoText.setText(_setting.param_info_text);
            _androidAppName.setText(_setting.param_app_name);
            _androidPackageName.setText(_setting.param_package_name);

            _param1.setText(_setting.param1);
            _value1.setText(_setting.value1);
            _param2.setText(_setting.param2);
            _value2.setText(_setting.value2);
        }

        //appinfo
        ImageView iconView = findViewById(R.id.app_icon);
        iconView.setImageDrawable(_appInfo.icon);

        TextView dialogTitle = findViewById(R.id.title);
        dialogTitle.setText(R.string.title_app_setting);

        TextView name = findViewById(R.id.name);
        TextView packageName = findViewById(R.id.package_name);

        name.setText(_appInfo.label);
        packageName.setText(_appInfo.packageName);

        TextView androidAppName = findViewById(R.id.title_android_app_name);
        TextView androidPackageName = findViewById(R.id.title_android_package_name);

        androidAppName.setText(_appInfo.label);
        androidPackageName.setText(_appInfo.packageName);


        //use forward checkbox onclick event
        _chkUseForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only warns and leaves the box checked. Saving is blocked later, in
                // onClickRegister.
                if (_chkUseForward.isChecked() && _u.isBlank(_url.getText().toString())) {
                    _u.toastLong(_this, getString(R.string.msg_need_url));
                }
            }
        });

        //ad
        App.loadAd(_this.findViewById(R.id.footer), _this);

    }

    public void onClickRegister(View v) {
        // Forwarding cannot be saved without a URL. With forwarding off, a blank URL is allowed.
        if (_chkUseForward.isChecked() && _u.isBlank(_url.getText().toString())) {
            _u.toastLong(_this, getString(R.string.msg_need_url));
            return;
        }

        //insert or update
        if (_addMode) {
            // Check boxes are written back as "1"/"0", the same encoding onCreate reads. The
            // method is "get" or "post" from _getMethod().
            Setting.create(_appInfo.packageName, _appInfo.label, _url.getText().toString(), "", "",
                    _chkUseForward.isChecked()? "1" : "0", _getMethod(),
                    _androidTitle.getText().toString(), _androidText.getText().toString(),
                    _androidSubText.getText().toString(), _androidBigText.getText().toString(),
                    _androidInfoText.getText().toString(), _androidAppName.getText().toString(),
                    _androidPackageName.getText().toString(), _param1.getText().toString(),
                    _value1.getText().toString(), _param2.getText().toString(), _value2.getText().toString(),
                    _chkSaveLog.isChecked()? "1" : "0");

        } else {
            Setting.update(_setting.id, _appInfo.packageName, _appInfo.label,
                    _url.getText().toString(), "", "",
                    _chkUseForward.isChecked()? "1" : "0", _getMethod(),
                    _androidTitle.getText().toString(), _androidText.getText().toString(),
                    _androidSubText.getText().toString(), _androidBigText.getText().toString(),
                    _androidInfoText.getText().toString(), _androidAppName.getText().toString(),
                    _androidPackageName.getText().toString(), _param1.getText().toString(),
                    _value1.getText().toString(), _param2.getText().toString(), _value2.getText().toString(),
                    _chkSaveLog.isChecked()? "1" : "0");

        }

        //save success
        App.reloadSetting = true;
        // App.reloadSetting was raised just above for both insert and update, before the screen
        // closes.
        finish();
    }

    public void onClickDelete(View v) {
        //confirm
        _u.confirmDialog(_this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This runs only in edit mode, since the delete button is hidden when _setting is
                // null.
                Setting.delete(_setting.id);

                App.reloadSetting = true;
                _this.finish();

            }
        }, true, _this.getString(R.string.msg_delete), _setting.name, "OK", "cancel");
    }

    public void onClickDeleteHistoryAll(View v) {
        //confirm
        _u.confirmDialog(_this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This removes every history row for the setting's package but keeps the setting
                // itself. The screen stays open and only shows a toast.
                History.deleteByPackageName(_setting.package_name);

                //message
                _u.toastShort(_h, _this, _this.getString(R.string.msg_deleted));
            }
        }, true, _this.getString(R.string.msg_delete_all_history), _setting.name, "OK", "cancel");
    }

    /**
     * The method defaults to "post" when neither button is checked. For example, a stored method
     * of "put" leaves both unchecked, so "post" is saved.
     */
    private String _getMethod() {
        RadioButton radioMethodPost = findViewById(R.id.radio_method_post);
        RadioButton radioMethodGet = findViewById(R.id.radio_method_get);

        String method = "post";
        if (radioMethodPost.isChecked()) method = "post";
        if (radioMethodGet.isChecked()) method = "get";
        return method;
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return new Object[]{_appInfo, _setting};
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
