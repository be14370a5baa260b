package com.ixsara.flyermaker.postermaker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.model.AddClass;
import com.ixsara.flyermaker.postermaker.service.MyManager;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

import java.lang.reflect.Field;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ContentServer;

/**
 * Runs the content server stand-in for a test class and points the app at it.
 */
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        int port;
        // Port 0 asks the system for a free port; the probe socket is closed first so the content
        // server can bind to that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Set before any activity is built, so the app reads this address as its server.
        System.setProperty("postermaker.server", "http://127.0.0.1:" + port + "/");
        ContentServer.start(port);
    }

    @AfterClass
    public static void stopServer() {
        // Stops once per test class, matching the start in startServer.
        ContentServer.stop();
    }

    /** The configuration that the app loaded at start, for a test to change its ad settings. */
    protected static AddClass config() throws Exception {
        // Read by reflection from a private field, so renaming MyManager's config breaks every
        // test that uses this.
        Field config = MyManager.class.getDeclaredField("config");
        config.setAccessible(true);
        return (AddClass) config.get(MyManager.getInstance());
    }

    /** Opens the editor on a poster's layout JSON, as the app's screens start it. */
    protected static MainActivity openEditor(String json) {
        // The extra key must match the one MainActivity reads for the poster JSON.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("Json data of poster", json);
        // setup() drives the activity through create, start, resume and visible.
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    /** The picture or text inside an editor item's frames. */
    protected static View content(View item) {
        // Assumes the content is the first child of the item's first child; changing the item's
        // nesting breaks this.
        return ((ViewGroup) ((ViewGroup) item).getChildAt(0)).getChildAt(0);
    }

    /** Sends the view one touch event at (x, y). */
    protected static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // The press and event times are equal, as for a fresh touch; metaState 0 means no modifier
        // keys.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** Presses and lifts a finger at (x, y), as a tap on an editor item selects it. */
    protected static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** Lays the list out on a phone-sized screen and gives the row at position. */
    protected static View item(RecyclerView list, int position) {
        // An exact 1080 by 1920 measure and layout make the rows exist;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the main looper run what the network threads post to it. */
    protected static void idle() {
        // Thirty rounds with 50 ms sleeps give background threads about 1.5 s to post back;
        // anything later is missed.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle runs whatever was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
