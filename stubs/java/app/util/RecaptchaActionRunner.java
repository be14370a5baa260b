// Stand-in for Firebase Auth's reCAPTCHA action runner.
package app.util;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

/**
 * Firebase Auth's reCAPTCHA call: runs the action for the tenant, optionally refreshing the token.
 */
public interface RecaptchaActionRunner {
    Task executeAction(String tenantId, Boolean forceRefresh, RecaptchaAction action);
}
