package com.zenrotia.libcommon.utils;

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
}
