// Stand-in for the Zalo login SDK's error result (SDK not served).
package com.zing.zalo.zalosdk.oauth.model;

public class ErrorResponse {
    public final int errorCode;
    public final String errorMsg;

    public ErrorResponse(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
