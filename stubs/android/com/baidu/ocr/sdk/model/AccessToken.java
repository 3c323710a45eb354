// Stand-in for the Baidu OCR SDK's AccessToken (SDK not served). The licence is always refused here,
// so no token is ever issued.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
