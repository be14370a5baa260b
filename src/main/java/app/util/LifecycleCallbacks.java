package app.util;

/**
 * Callback contract with four lifecycle hooks: pause, start, resume, stop.
 */
public interface LifecycleCallbacks {
   void onPause();
   void onStart();
   void onResume();
   void onStop();
}
