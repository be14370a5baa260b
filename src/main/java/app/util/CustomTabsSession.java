/*
 * Sends a string message to a remote Custom Tabs service through a raw Binder transaction.
 * sendMessage first builds an extras bundle. Then, under the session lock, it writes the interface
 * token, the callback binder, the message, a presence flag and the bundle into a pooled parcel and
 * transacts. A RemoteException ends the call silently.
 */
package app.util;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsSession {
   public final TabsCallback callback;
   public final ComponentName componentName;
   public final TabsService service;
   public final PendingIntent sessionIntent;
   public final Object lock;

   public CustomTabsSession(TabsService service, SessionCallback callback, ComponentName componentName) {
      this.service = service;
      this.callback = callback;
      this.componentName = componentName;
      // The field is final and set to null here, so buildExtras never adds a session ID for
      // sessions built this way.
      this.sessionIntent = null;
      this.lock = new Object();
   }

   public final Bundle buildExtras() {
      Bundle extras = new Bundle();
      if (this.sessionIntent != null) {
         extras.putParcelable("android.support.customtabs.extra.SESSION_ID", this.sessionIntent);
      }

      return extras;
   }

   public final void sendMessage(String message) {
      Bundle extras = this.buildExtras();
      int value = 0;
      // Holding the lock stops two threads from running transactions on this session at the same
      // time.
      synchronized(this.lock) {
         try {
            TabsService tabsService = this.service;
            TabsCallback tabsCallback = this.callback;
            // The service must be a TabsServiceProxy; any other implementation makes this cast
            // throw ClassCastException, which the RemoteException handler does not catch.
            TabsServiceProxy proxy = (TabsServiceProxy)tabsService;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               // The descriptor token goes first so that the remote side can check it before it
               // reads any arguments.
               data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
               IBinder binder;
               if (tabsCallback != null) {
                  binder = tabsCallback.asBinder();
               } else {
                  binder = null;
               }

               data.writeStrongBinder(binder);
               data.writeString(message);
               // By the usual Binder convention, a 1 written before a parcelable tells the
               // receiver that a non-null bundle follows.
               value = 1;
               data.writeInt(value);
               extras.writeToParcel(data, 0);
               // Binder transaction 8 on the remote service
               if (!proxy.remote.transact(8, data, reply, 0)) {
                  int fallback = TabsServiceStub.fallbackCode;
               }

               // This rethrows any exception the remote side wrote into the reply; only after that
               // is the result int read.
               reply.readException();
               value = reply.readInt();
            } finally {
               // Both parcels go back to the pool in finally, even when the transaction throws.
               reply.recycle();
               data.recycle();
            }
         } catch (RemoteException e) {
            return;
         }

      }
   }
}
