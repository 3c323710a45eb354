package com.zenterix.zyd.master.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.NotificationCompat;

import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.receiver.NotificationClickReceiver;
import com.zenrotia.libcommon.utils.TimeUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Small helpers shared by the screens: keyboard, screen size, input checks, masking, files,
 * notifications, ringing and vibration.
 */
public class ToolUtil {

    /**
     * Two calls closer together than this count as one double click.
     */
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    private static final String NOTICE_CHANNEL_ID = "zyd_notice";

    /**
     * The ringtone playing for an incoming call, null when quiet.
     */
    private static MediaPlayer alarmPlayer;

    public static DisplayMetrics getDefaultDisplay(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * 打开软键盘
     */
    public static void openKeyBord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.requestFocus();
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * True when called again within FAST_CLICK_INTERVAL of the last call that returned false.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Phone number: eleven digits starting with 13-19.
     */
    public static boolean isMobile(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    /**
     * True when the text holds punctuation, symbols or emoji; the middle dot of names such as
     * "阿依·买买提" is allowed.
     */
    public static boolean inputJudge(String text) {
        return text.matches(".*[\\p{P}\\p{S}&&[^·]].*");
    }

    /**
     * Name: Chinese characters, parts joined by '·', or Latin letters, words joined by one space.
     */
    public static boolean verifyName(String name) {
        return name.matches("[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*|[A-Za-z]+( [A-Za-z]+)*");
    }

    /**
     * Checks an 18-digit ID card number: 17 digits, a real birth date not in the future, then the
     * check character of GB 11643 (weighted sum of the 17 digits mod 11 picks from "10X98765432").
     */
    public static boolean personIdValidation(String idCard) {
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date birthday = format.parse(idCard.substring(6, 14));
            if (birthday.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * 手机号中间四位隐藏
     */
    public static String hidePhoneNo(String phone) {
        return HideUtils.hidePhoneCenter4(phone);
    }

    /**
     * 证件号中间隐藏
     */
    public static String hideCardNo(String cardNo) {
        return HideUtils.hideIdCardCenter(cardNo);
    }

    /**
     * Yuan to fen, as the text of a whole number: "12.5" becomes "1250".
     */
    public static String changeBranch(String yuan) {
        return MoneyUtil.changeY2F(yuan);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to milliseconds; 0 when the text does not parse.
     */
    public static long getTime(String time) {
        return TimeUtils.getTime(time);
    }

    /**
     * Base64 text decoded in the given charset; "" when it is not Base64.
     */
    public static String base64Decode(String text, String charset) {
        try {
            return new String(Base64.decode(text, Base64.DEFAULT), charset);
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return "";
        }
    }

    public static boolean fileIsExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static void copyFile(String oldPath, String newPath) {
        try (InputStream in = new FileInputStream(oldPath); OutputStream out = new FileOutputStream(newPath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            LogUtil.e("copyFile " + oldPath + " -> " + newPath + " : " + e.getMessage());
        }
    }

    /**
     * File path behind a content:// uri, from the media store's data column; null when it has none.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Process name, read from /proc/&lt;pid&gt;/cmdline; null when it cannot be read.
     */
    public static String getProcessName(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String name = reader.readLine();
            // cmdline ends in NUL characters, which trim() drops.
            return name == null ? null : name.trim();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Full screen on or off for the activity's window.
     */
    public static void fullscreen(Activity activity, boolean enable) {
        if (enable) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Notification bar reminder. A tap sends sysTypeZmc and data to NotificationClickReceiver. One
     * notification is kept per sysTypeZmc: a newer one replaces the older.
     */
    public static void showNotice(Context context, String title, String text, int sysTypeZmc, Map<String, String> data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NOTICE_CHANNEL_ID, "消息提醒", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(context, NotificationClickReceiver.class);
        intent.putExtra("sysTypeZmc", sysTypeZmc);
        intent.putExtra("data", (Serializable) data);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, sysTypeZmc, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTICE_CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(sysTypeZmc, builder.build());
    }

    /**
     * Incoming call ring: the default ringtone, looping until stopAlarm. A device without one stays
     * quiet.
     */
    public static void startAlarm(Context context) {
        stopAlarm();
        alarmPlayer = MediaPlayer.create(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (alarmPlayer != null) {
            alarmPlayer.setLooping(true);
            alarmPlayer.start();
        }
    }

    public static void stopAlarm() {
        if (alarmPlayer != null) {
            alarmPlayer.stop();
            alarmPlayer.release();
            alarmPlayer = null;
        }
    }

    public static void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) MyApplication.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
}
