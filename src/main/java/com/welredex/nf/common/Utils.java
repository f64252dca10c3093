/*
 * Collects helpers for logging, toasts and dialogs, a SharedPreferences wrapper, string checks,
 * view capture to files, MD5 hex strings, network state, version and device info, keyboard
 * control, and text loading. The only shared state is the static _sp, which getSp caches on its
 * first call. Every preference helper therefore uses that same file, whichever Utils instance or
 * Context calls later. log(String) forwards to log(String, String), whose body is empty, so those
 * calls write nothing; log2 does write to Log.i. Most methods catch their own exceptions, print
 * the stack trace and return a fallback value instead of throwing.
 */
package com.welredex.nf.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;

/**
 * 共通処理クラス
 */
public class Utils {

    /**
     * Shared by all instances and set once, from whichever Context first reaches getSp.
     */
    public static SharedPreferences _sp;

// for develop --------------------------------------------------------------

    /**
     * デバッグ用のタグを付けて log(String, String) に渡す
     *
     * @param str
     */
    public void log(String str) {
        // The two-argument log has an empty body, so this call produces no output.
        log("%%()()", str);
    }

    /**
     * android.util.Log#i() に対して文字列を変換する
     *
     * @param tag
     * @param str
     */
    public void log2(String tag, String str) {
        // The tag gets a "%% " prefix, so tag "net" is logged as "%% net".
        Log.i("%% " + tag, str);
    }

    /**
     * 一時的にtoast shortを表示する
     *
     * @param handler
     * @param context
     * @param msg
     */
    public void toastShort(Handler handler, final Context context, final String msg) {
        // Posting to the handler lets a background thread show a toast on the handler's looper
        // thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                toastShort(context, msg);
            }
        });
    }

    /**
     * 一時的にtoast longを表示する
     *
     * @param handler
     * @param context
     * @param msg
     */
    public void toastLong(Handler handler, final Context context, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                toastLong(context, msg);
            }
        });
    }


    /**
     * toast longを表示する
     *
     * @param context
     * @param msg
     */
    public void toastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * toast shortを表示する
     *
     * @param context
     * @param msg
     */
    public void toastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * アラートダイアログを表示する
     * <p/>
     * OKがクリックされても何も処理しない
     *
     * @param context
     * @param icon
     * @param title
     * @param message
     */
    public void alertDialog(Context context, int icon, String title, String message) {

        // Any exception while building or showing the dialog is printed and swallowed, so the
        // caller gets no sign that it failed.
        try {
            AlertDialog.Builder alt = new AlertDialog.Builder(context);
            alt.setIcon(icon)
                    .setTitle(title).setMessage(message).setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // 何もしない
                        }
                    });
            alt.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * アラートダイアログを表示する
     * <p/>
     * OKがクリックされると何も処理しない
     *
     * @param context
     * @param title
     * @param message
     * @param cancelable
     */
    public void alertDialog(Context context, String title, String message, boolean cancelable) {
        try {
            AlertDialog.Builder alt = new AlertDialog.Builder(context);
            alt.setTitle(title).setMessage(message).setCancelable(cancelable)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // 何もしない
                        }
                    });
            alt.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ローディングダイアログを表示する
     *
     * @param context
     * @param header
     * @param message
     * @return
     */
    public ProgressDialog loadingDialog(Context context, String header, String message) {
        // The spinner is indeterminate and stays open; the caller must dismiss the returned
        // dialog.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setTitle(header);
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * 確認ダイアログを表示する
     *
     * @param context
     * @param listener
     * @param cancelable
     * @param title
     * @param message
     * @param btnPositive
     * @param btnNegative
     * @return
     */
    public AlertDialog confirmDialog(Context context, DialogInterface.OnClickListener listener,
                                     boolean cancelable, String title, String message,
                                     String btnPositive, String btnNegative) {
        AlertDialog.Builder alt = new AlertDialog.Builder(context);
        // The caller's listener handles only the positive button; the negative button just closes
        // the dialog.
        alt.setTitle(title).setMessage(message).setPositiveButton(btnPositive, listener)
                .setNegativeButton(btnNegative, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // 何もしない
                    }
                })
                .setCancelable(cancelable);
        // The dialog is created before show() so that the instance can be returned for later
        // dismissal.
        AlertDialog alertDialog = alt.create();
        alertDialog.show();
        return alertDialog;
    }

    /**
     * preferenceを取得する
     *
     * @param context
     * @return
     */
    public SharedPreferences getSp(Context context) {
        // The file name is the class name, "com.welredex.nf.common.Utils".
        String nameStr = this.getClass().getName();
        // This goes through the no-op log, so the name is not actually written.
        log(nameStr);
        // Only the first call's context is used; later calls ignore their context argument and
        // return the cached instance.
        if (_sp == null) {
            _sp = context.getSharedPreferences(nameStr, Context.MODE_PRIVATE);
        }
        return _sp;
    }

    /**
     * prefに文字列値をセットする
     *
     * @param context
     * @param key
     * @param value
     */
    public void setPrefStr(Context context, String key, String value) {
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString(key, value);
        // commit() writes to disk synchronously and blocks the calling thread until it finishes.
        ed.commit();
    }

    /**
     * prefから文字列値を取得する
     *
     * @param context
     * @param key
     * @return
     */
    public String getPrefStr(Context context, String key) {
        // A missing key yields an empty string instead of null.
        return getPrefStr(context, key, "");
    }

    /**
     * prefから文字列値を取得する（初期値指定）
     *
     * @param context
     * @param key
     * @return
     */
    public String getPrefStr(Context context, String key, String defVal) {
        SharedPreferences sp = getSp(context);
        return sp.getString(key, defVal);
    }

    /**
     * prefから値を削除する
     *
     * @param context
     * @param key
     * @return
     */
    public boolean removePref(Context context, String key) {
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor ed = sp.edit();
        ed.remove(key);
        // Returns the commit result, which is true when the write succeeded; removing a key that
        // does not exist still commits.
        return ed.commit();
    }

    /**
     * preferenceからパスワードを取得する
     *
     * @param context
     * @param defVal
     * @return
     */
    public String getPrefPassword(Context context, String defVal) {
        SharedPreferences sp = getSp(context);
        // defVal is Base64-decoded as well, so it must itself be Base64 text; input that is not
        // valid Base64 makes Base64.decode throw IllegalArgumentException.
        String ret = sp.getString("password", defVal);
        // The decoded bytes become a String in the platform default charset.
        ret = new String(Base64.decode(ret, Base64.DEFAULT));
        return ret;
    }

    /**
     * パスワードをBase64化してpreferenceに保存する
     *
     * @param context
     * @param str
     */
    public void setPrefPassword(Context context, String str) {
        // getBytes uses the default charset, and Base64.DEFAULT wraps long output and adds a
        // trailing newline; decoding with DEFAULT in getPrefPassword accepts both.
        String newStr = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("password", newStr);
        ed.commit();
    }

// text helper --------------------------------------------------------------

    /**
     * 文字列の数字チェック
     *
     * @param str
     * @return
     */
    public boolean isNum(String str) {

        // Null and "" both count as not numeric.
        if (isBlank(str)) {
            return false;
        }

        // Each character is parsed on its own, so "123" passes while "-1" and "1.5" fail on '-'
        // and '.'. Integer.parseInt also accepts Unicode digits, so full-width "１２" passes too.
        for (int i = 0; i < str.length(); i++) {
            try {
                Integer.parseInt("" + str.charAt(i));
            } catch (Exception e) {
                return false;
            }
        }

        return true;
    }

    /**
     * 文字列がnullか""ならばtrue
     *
     * @param str
     */
    public boolean isBlank(String str) {
        // Only null and "" count as blank; whitespace such as " " returns false.
        if (str == null) {
            return true;
        }
        if ("".equals(str)) {
            return true;
        }
        return false;
    }

// others --------------------------------------------------------------

    /**
     * nullならば""、それ以外はtoString()の結果を返す
     *
     * @param str
     * @return
     */
    public String nullToBlank(Object str) {
        // Any object is accepted, so a number becomes its toString() text.
        if (str == null) {
            return "";
        }
        return str.toString();
    }

    /**
     * ImageViewをキャプチャし、ファイル保存する
     *
     * @param context
     * @param layout
     * @param fileNameStr
     */
    public boolean screenShot(Context context, ImageView layout,
                              String fileNameStr) {
        // The file goes into the app's private internal storage and replaces any file of the same
        // name.
        // output stream, closed on every path
        try (FileOutputStream out = context.openFileOutput(fileNameStr, Context.MODE_PRIVATE)) {

            // create bitmap screen capture
            layout.setDrawingCacheEnabled(false);
            // Turning the cache off and on again drops any stale cache, so getDrawingCache
            // rebuilds it from the view's current content.
            layout.setDrawingCacheEnabled(true);
            // createBitmap copies the cache, so the saved bitmap stays valid after the drawing
            // cache changes.
            Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException | RuntimeException e) {
            // RuntimeException: a view not laid out yet has no drawing cache.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * ImageViewをキャプチャし、sdカードにファイル保存する
     *
     * @param _activity
     * @param layout
     * @param fileNameStr
     */
    public boolean screenShotSd(Context _activity, ImageView layout,
                                String fileNameStr) {
        // The file is written directly at the root of external storage, not into a per-app
        // directory.
        String dirStr = Environment.getExternalStorageDirectory().toString();
        Uri loc = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try {

            // output stream
            File file = new File(dirStr, fileNameStr);
            // The try-with-resources closes the stream before the MediaStore entry is inserted, so
            // the file is complete by the time it is registered.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // create bitmap screen capture
                layout.setDrawingCacheEnabled(false);
                layout.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());
                // JPEG at quality 100 is the highest quality that format offers.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }

            // register media storage
            ContentResolver cr = _activity.getContentResolver();
            // DATE_TAKEN is stored in milliseconds since the epoch.
            long takeT = System.currentTimeMillis();
            // The initial capacity of 5 matches the five values put below.
            ContentValues v = new ContentValues(5); // key/value型の値
            // Every image gets the same fixed title "name"; only DISPLAY_NAME carries the file
            // name.
            v.put(MediaStore.Images.Media.TITLE, "name");
            v.put(MediaStore.Images.Media.DISPLAY_NAME, fileNameStr);
            v.put(MediaStore.Images.Media.DATE_TAKEN, takeT);
            v.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // 保存先パス書き込み
            String imgPath = dirStr + "/" + fileNameStr;
            // DATA is the MediaStore path column; registering the file lets gallery apps list it.
            v.put(MediaStore.Images.Media.DATA, imgPath);
            // The Uri returned by insert is not checked, so a true result only means the file was
            // written.
            cr.insert(loc, v);

            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException | RuntimeException e) {
            // RuntimeException: a view not laid out yet has no drawing cache.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * sdカードにディレクトリを作成する
     *
     * @param pathStr
     * @return
     */
    public boolean createSdDir(String pathStr) {
        // pathStr is appended as-is, so it needs a leading "/": "/app/data" becomes "<storage
        // root>/app/data".
        String dirStr = Environment.getExternalStorageDirectory().toString();
        log(dirStr + pathStr);
        File dir = new File(dirStr + pathStr);
        // mkdirs returns false both when the directory already exists and when creating it fails.
        return dir.mkdirs();
    }

    /**
     * 外部ファイルにデータを書き込む
     *
     * @param pathStr
     */
    public boolean createSdFile(String pathStr, String wrStr) {

        // As in createSdDir, pathStr needs a leading "/" to land inside the storage root.
        String dirStr = Environment.getExternalStorageDirectory().toString()
                + pathStr;

        try {
            log(dirStr);
            // FileWriter overwrites any existing file and uses the default charset; the parent
            // directory must already exist, for example one made by createSdDir.
            try (FileWriter wr = new java.io.FileWriter(dirStr)) {
                wr.write(wrStr);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * signViewをbitmapに変換する
     *
     * @param signView
     * @return
     */
    public Bitmap getSignBitmap(ImageView signView) {
        // Uses the same cache reset as screenShot, but nothing is caught here, so exceptions reach
        // the caller.
        signView.setDrawingCacheEnabled(false);
        signView.setDrawingCacheEnabled(true);
        return Bitmap.createBitmap(signView.getDrawingCache());
    }

    /**
     * urlからhost部分(http://...)を取り出す
     *
     * @param urlStr
     * @return
     */
    public String getHostUrl(String urlStr) {
        URL url;
        String hostUrl = "";
        try {
            url = new URL(urlStr);
            hostUrl = url.getProtocol() + "://" + url.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return hostUrl;

    }

    /**
     * stringをMD5化
     */
    public String str2MD5(String str) {
        // A null input returns "" without hashing.
        if (str == null) return "";
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the default charset, so the hash of non-ASCII text depends on the
            // platform encoding.
            md.update(str.getBytes());
            digest = md.digest();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashByte2MD5(digest);
    }

    /**
     * byte配列をMD5文字列化
     *
     * @param bytes
     */
    public String hashByte2MD5(byte[] bytes) {

        // byte配列を16進数の文字列に変換
        StringBuffer md5str = new StringBuffer();
        // Each byte is masked to 0..255 and written as two lowercase hex digits, so -1 becomes
        // "ff" and 10 becomes "0a"; the output is twice as long as the input.
        for (int i = 0; i < bytes.length; i++) {
            if ((bytes[i] & 0xff) < 0x10) {
                md5str.append("0" + Integer.toHexString(bytes[i] & 0xff));
            } else {
                md5str.append(Integer.toHexString(bytes[i] & 0xff));
            }
        }
        return md5str.toString();
    }

    /**
     * Networkの接続状態を取得する
     *
     * @param context
     * @return
     */
    public boolean netWorkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is reported as
        // not connected.
        NetworkInfo i = cm.getActiveNetworkInfo();
        if (i != null) {
            return i.isConnected();
        }
        return false;
    }

    /**
     * android version code取得
     *
     * @param context
     * @return
     */
    public int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // 0 is returned if the package lookup fails.
        int versionCode = 0;
        try {
            versionCode = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * android version name取得
     *
     * @param context
     * @return
     */
    public String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // An empty string is returned if the package lookup fails.
        String str = "";
        try {
            str = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 標準ユーザーエージェントを取得する
     *
     * @return
     */
    public String getDefaultUA() {
        // The fields are joined with "_" in this order: RELEASE, SDK, SDK_INT, INCREMENTAL,
        // CODENAME. SDK and SDK_INT both give the API level, so that value appears twice.
        String ua = "android";

        try {
            ua += "_" + Build.VERSION.RELEASE;
            ua += "_" + Build.VERSION.SDK;
            ua += "_" + Build.VERSION.SDK_INT;
            ua += "_" + Build.VERSION.INCREMENTAL;
            ua += "_" + Build.VERSION.CODENAME;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ua;
    }

    /**
     * editテキストのキーボードは初期処理では実装時に表示させないようにする
     *
     * @param _activity
     */
    public void hideKeyboardInit(Activity _activity) {
        // The setting applies to the whole window, so the keyboard stays hidden whenever the
        // window gains focus.
        _activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * キーボードを閉じる
     *
     * @param _activity
     */
    public void hideKeyboard(Activity _activity, View view) {
        InputMethodManager imm = (InputMethodManager) _activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view supplies the window token, so it must be attached. HIDE_NOT_ALWAYS leaves open
        // a keyboard that was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * ボタンのviewがずれる場合
     */
    public void fixBtnView(Button btn) {
        // 15dip text on one line. The marquee scrolls only while the button is selected; otherwise
        // the overflowing text is just cut off.
        btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        btn.setLines(1);
        btn.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    /**
     * File to String
     *
     * @param filePath
     * @return
     */
    public String fileRead(String filePath) {
        StringBuffer sb = new StringBuffer("");
        try {
            File file = new File(filePath);
            try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                String s;
                // readLine strips line terminators and they are not added back, so "a\nb" reads as
                // "ab". On an error, the text read so far (possibly "") is returned.
                while ((s = br.readLine()) != null) {
                    sb.append(s);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }



    // helper for text loading --------------------------------------------------------------

    private static final int DEFAULT_READ_LENGTH = 8192;
    /**
     * Used by loadTextAsset when decoding asset bytes.
     */
    private static final String DEFAULT_ENCODING = "UTF-8";

    /**
     * Assets フォルダ内のテキストファイルを読み込む
     *
     * @param fileNameAssets
     * @return
     */
    public String loadTextAsset(String fileNameAssets, Context context) {
        // Returns null on failure, whereas fileRead returns "" in that case.
        String textData = null;
        try {
            // The stream is closed by readStream's finally block.
            InputStream is = context.getAssets().open(fileNameAssets);
            textData = loadText(is, DEFAULT_ENCODING);
        } catch (Exception e) {
            e.printStackTrace();
            log(e.getMessage());
        }
        return textData;
    }

    /**
     * テキストを読み込む
     *
     * @return
     * @throws Exception
     */
    public static final String loadText(InputStream inputStream, String encoding) throws Exception {
        // The whole stream is read into memory before decoding, so multi-byte characters split
        // across read chunks still decode correctly. An unknown encoding name throws
        // UnsupportedEncodingException.
        return new String(readStream(inputStream, DEFAULT_READ_LENGTH), encoding);
    }

    /**
     * InputStream を byte[] に変換する
     *
     * @param stream
     * @return
     * @throws Exception
     */
    public static final byte[] readStream(InputStream stream, int numRead) throws Exception {
        // numRead serves as the initial output capacity, the chunk size and the
        // BufferedInputStream size; it must be positive, because BufferedInputStream rejects a
        // size of 0 or less.
        ByteArrayOutputStream result = new ByteArrayOutputStream(numRead);
        byte[] buf = new byte[numRead];
        BufferedInputStream bis = new BufferedInputStream(stream, numRead);
        try {
            int count;
            // The loop ends when read returns -1 at end of stream.
            while ((count = bis.read(buf, 0, numRead)) > 0) {
                result.write(buf, 0, count);
            }
            // toByteArray makes its copy before the finally block resets the output buffer.
            return result.toByteArray();
        } finally {
            try {
                // close時の例外は無視する
                result.reset();
                // Closing the BufferedInputStream also closes the stream passed in; any exception
                // from closing is ignored.
                bis.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * content Uri から実ファイルのパスを取得する
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getPath(Context context, Uri uri) {
        // Audio.Media.DATA is the same data column that image and video entries use, so this works
        // for any MediaStore Uri that exposes it.
        String[] proj = {MediaStore.Audio.Media.DATA};
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, proj, null, null, null);
        if (cursor == null) return null;
        // Only the first row is read; the result is null when the cursor has no rows or the query
        // returned null.
        String path = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return path;
    }

    /**
     * 他人に公開しているローカルIPアドレスを取得する
     *
     * @return
     */
    public String getIpAddressV4() {

        try {
            // Loopback is the fallback when no other IPv4 address is found.
            String ret = "127.0.0.1";
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    String addrStr = inetAddress.getHostAddress();
                    // 外から見えないインターフェースを飛ばす
                    log("%% => " + addrStr);
                    try {
                        // A numeric address literal is parsed without a DNS lookup.
                        InetAddress address = InetAddress.getByName(addrStr);
                        // Only IPv4 addresses are considered; IPv6 ones are skipped.
                        if (address != null && address instanceof Inet4Address) {
                            if ("127.0.0.1".equals(addrStr)) {
                                continue;
                            }
                            if ("0.0.0.0".equals(addrStr)) {
                                continue;
                            }
                            // deep is only tested for being above zero; its values 7, 5 and 3 mark
                            // the 192.168, 172.16–31 and 10 private ranges.
                            int deep = 0;
                            if (addrStr.startsWith("192.168.")) {
                                deep = 7;
                            } else if (addrStr.matches("172\\.(1[6-9]|2[0-9]|3[01])\\..*")) {
                                deep = 5;
                            } else if (addrStr.startsWith("10.")) {
                                deep = 3;
                            }

                            // プライベートアドレスが無ければ最後に見つかったアドレスを返す
                            ret = addrStr;
                            if (deep > 0) {
                                return ret;
                            }
                        }
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                    }
                }
            }
            return ret;
        } catch (SocketException e) {
            e.printStackTrace();
            // If the interfaces cannot be listed, loopback is returned.
            return "127.0.0.1";
        }
    }

    /**
     * ログ出力（何もしない）
     *
     * @param tag
     * @param str
     */
    public void log(String tag, String str) {
    }
}
