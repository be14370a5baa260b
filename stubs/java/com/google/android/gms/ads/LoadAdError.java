// Stand-in for Google Mobile Ads' LoadAdError: why an ad request failed.
package com.google.android.gms.ads;

public final class LoadAdError {
    // No ads are served here, so every request ends with this code.
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show.", "com.google.android.gms.ads");
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public String getDomain() {
        return this.domain;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + this.code + ", message=" + this.message + ", domain=" + this.domain + "}";
    }
}
