package com.zenrotia.libcommon.utils;

import android.content.Context;

import com.zenrotia.libcommon.constant.Global;

import java.io.File;

/**
 * Builds file paths for images saved under the docInfo folder in the app root.
 */
public class FileUtil {
    public static File getSaveFile(String fileName) {
        File file = new File(Global.ROOT_FILE_PATH + File.separator + "docInfo");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The folder is created on first use. The name gets "pic.jpg" appended, so "a" becomes
        // "apic.jpg".
        return new File(file, fileName + "pic.jpg");
    }

    /**
     * Same naming in the app's private files folder: "zen" becomes <filesDir>/zenpic.jpg.
     */
    public static File getSaveFile(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName + "pic.jpg");
    }

    /**
     * Deletes the file at this path. A missing path or a folder is left alone.
     */
    public static void deleteSingleFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }
}
