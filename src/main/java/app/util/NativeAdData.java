/*
 * A Binder interface that describes the text, media, extras and video controller of a native ad.
 */
package app.util;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface NativeAdData extends IInterface {
   String getAdUnitId();

   String getBody();

   List getImages();

   Bundle getExtras();

   VideoControllerData getVideoController();

   String getHeadline();
}
