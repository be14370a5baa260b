// Stand-in for reCAPTCHA's RecaptchaTasksClient: runs a protected action and returns its token.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
