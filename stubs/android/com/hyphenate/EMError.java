// Stand-in for the Hyphenate chat SDK's EMError (SDK not served): the error codes the app reads and
// the in-process chat service reports.
package com.hyphenate;

public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_NOT_FOUND = 204;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
    public static final int FILE_DOWNLOAD_FAILED = 403;
    public static final int GROUP_INVALID_ID = 600;
    // Conference errors: codes chosen by this stand-in.
    public static final int CALL_CONFERENCE_NO_EXIST = 818;
    public static final int CALL_CONFERENCE_PASSWORD_ERROR = 819;
}
