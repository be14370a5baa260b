/*
 * Serves incoming Binder transactions for the ads client interface by turning each transaction
 * code into a call on this object. For each known code, zzdF reads the arguments from the request
 * parcel in a fixed order and calls zzazq.zzc on it. It then either calls a ClientApi factory
 * method on this object or builds the result itself. It writes the no-exception header and the
 * result into the reply parcel and returns true. Unknown codes return false. Since every
 * delegating branch casts this to ClientApi, concrete subclasses are expected to be ClientApi
 * instances.
 */
package app.util;

import android.content.Context;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.internal.ads.zzazp;
import com.google.android.gms.internal.ads.zzazq;
import com.google.android.gms.internal.ads.zzbhi;
import com.google.android.gms.internal.ads.zzblw;
import com.google.android.gms.internal.ads.zzblx;
import com.google.android.gms.internal.ads.zzbma;
import com.google.android.gms.internal.ads.zzbqn;
import com.google.android.gms.internal.ads.zzbqo;
import com.google.android.gms.internal.ads.zzbui;
import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzbyj;
import com.google.android.gms.internal.ads.zzcap;
import com.google.android.gms.internal.ads.zzcik;
import com.google.android.gms.internal.ads.zzdls;
import com.google.android.gms.internal.ads.zzffg;
import com.google.android.gms.internal.ads.zzffk;

import java.util.HashMap;

/**
 * Abstract, so an instance only comes from a subclass; the casts in zzdF fail with
 * ClassCastException for a subclass that is not ClientApi.
 */
public abstract class ClientApiStub extends zzazp implements AdClientApi {
   public ClientApiStub() {
      // The interface descriptor string passed here names the remote interface this stub answers
      // for.
      super("com.google.android.gms.ads.internal.client.IClientApi");
   }

   @Override
   public final boolean zzdF(int code, Parcel parcel, Parcel parcel1, int i) {
      switch(code) {
      case 1: {
         // Parcel reads are sequential, so the order here (binder, config, ad unit id, adapter
         // creator binder, version) must match the order in which the caller wrote them.
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         AdConfigParcel config = (AdConfigParcel)zzazq.zza(parcel, AdConfigParcel.CREATOR);
         String adUnitId = parcel.readString();
         zzbqo adapterCreator = zzbqn.zzf(parcel.readStrongBinder());
         int version = parcel.readInt();
         // Called once all arguments are read and before the work starts; every branch keeps this
         // position.
         zzazq.zzc(parcel);
         AdManagerProxy adManager = ((ClientApi)this).createBannerAdManager(wrapper, config, adUnitId, adapterCreator, version);
         // The no-exception header goes first so the reply begins with a status, with the result
         // object after it.
         parcel1.writeNoException();
         zzazq.zzf(parcel1, adManager);
         return true;
      }
      case 2: {
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         AdConfigParcel config = (AdConfigParcel)zzazq.zza(parcel, AdConfigParcel.CREATOR);
         String adUnitId = parcel.readString();
         zzbqo adapterCreator = zzbqn.zzf(parcel.readStrongBinder());
         int version = parcel.readInt();
         zzazq.zzc(parcel);
         AdManagerProxy adManager = ((ClientApi)this).createInterstitialAdManager(wrapper, config, adUnitId, adapterCreator, version);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, adManager);
         return true;
      }
      case 3: {
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         String adUnitId = parcel.readString();
         zzbqo adapterCreator = zzbqn.zzf(parcel.readStrongBinder());
         int version = parcel.readInt();
         zzazq.zzc(parcel);
         AdLoaderProxy adLoader = ((ClientApi)this).createAdLoaderBuilder(wrapper, adUnitId, adapterCreator, version);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, adLoader);
         return true;
      }
      case 4: {
         // The binder is read only to advance through the request; the reply carries a null
         // result.
         ObjectWrappers.fromBinder(parcel.readStrongBinder());
         zzazq.zzc(parcel);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, null);
         return true;
      }
      case 5: {
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         WrappedObject wrapper1 = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         zzazq.zzc(parcel);
         zzbhi result = ((ClientApi)this).createNativeAdViewDelegate(wrapper, wrapper1);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, result);
         return true;
      }
      case 6: {
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         zzbqo adapterCreator = zzbqn.zzf(parcel.readStrongBinder());
         int version = parcel.readInt();
         zzazq.zzc(parcel);
         // The first argument is expected to wrap a Context; anything else throws
         // ClassCastException here.
         Context context = (Context)ObjectWrappers.unwrap(wrapper);
         // Unlike most branches, this one builds its result through a chain of calls instead of a
         // ClientApi method: zzcik.zzb with context, adapter creator and version, then zzw, then
         // zzb with the context, then zzc and zzb.
         zzffg builder = zzcik.zzb(context, adapterCreator, version).zzw();
         builder.zzb(context);
         zzffk result = builder.zzc().zzb();
         parcel1.writeNoException();
         zzazq.zzf(parcel1, result);
         return true;
      }
      case 7: {
         // Same shape as code 4: the wrapped binder is consumed and a null result is written.
         ObjectWrappers.fromBinder(parcel.readStrongBinder());
         zzazq.zzc(parcel);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, null);
         return true;
      }
      case 8: {
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         zzazq.zzc(parcel);
         zzbup result = ((ClientApi)this).createAdOverlay(wrapper);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, result);
         return true;
      }
      case 9: {
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         int version = parcel.readInt();
         zzazq.zzc(parcel);
         AdServiceCallback callback = ((ClientApi)this).getMobileAdsSettingsManager(wrapper, version);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, callback);
         return true;
      }
      case 10: {
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         // Code 10 reads no adapter creator binder, so its request has four values where codes 1,
         // 2 and 13 have five.
         AdConfigParcel config = (AdConfigParcel)zzazq.zza(parcel, AdConfigParcel.CREATOR);
         String adUnitId = parcel.readString();
         int version = parcel.readInt();
         zzazq.zzc(parcel);
         AdManagerProxy adManager = ((ClientApi)this).createSearchAdManager(wrapper, config, adUnitId, version);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, adManager);
         return true;
      }
      case 11: {
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         WrappedObject wrapper1 = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         WrappedObject wrapper2 = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         zzazq.zzc(parcel);
         // The three wrapped values must be a View and two HashMaps, and they are passed straight
         // to the zzdls constructor without going through ClientApi.
         View view = (View)ObjectWrappers.unwrap(wrapper);
         HashMap map = (HashMap)ObjectWrappers.unwrap(wrapper1);
         HashMap map1 = (HashMap)ObjectWrappers.unwrap(wrapper2);
         zzdls result = new zzdls(view, map, map1);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, result);
         return true;
      }
      case 12: {
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         String adUnitId = parcel.readString();
         zzbqo adapterCreator = zzbqn.zzf(parcel.readStrongBinder());
         int version = parcel.readInt();
         zzazq.zzc(parcel);
         // Like code 3, this request carries no config parcel: wrapper, ad unit id, adapter
         // creator binder and version.
         zzbyj result = ((ClientApi)this).createRewardedAd(wrapper, adUnitId, adapterCreator, version);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, result);
         return true;
      }
      case 13: {
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         AdConfigParcel config = (AdConfigParcel)zzazq.zza(parcel, AdConfigParcel.CREATOR);
         String adUnitId = parcel.readString();
         zzbqo adapterCreator = zzbqn.zzf(parcel.readStrongBinder());
         int version = parcel.readInt();
         zzazq.zzc(parcel);
         AdManagerProxy adManager = ((ClientApi)this).createAppOpenAdManager(wrapper, config, adUnitId, adapterCreator, version);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, adManager);
         return true;
      }
      case 14: {
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         zzbqo adapterCreator = zzbqn.zzf(parcel.readStrongBinder());
         int version = parcel.readInt();
         zzazq.zzc(parcel);
         zzcap result = ((ClientApi)this).createSignalGenerator(wrapper, adapterCreator, version);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, result);
         return true;
      }
      case 15: {
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         zzbqo adapterCreator = zzbqn.zzf(parcel.readStrongBinder());
         int version = parcel.readInt();
         zzazq.zzc(parcel);
         zzbui result = ((ClientApi)this).createOfflineUtils(wrapper, adapterCreator, version);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, result);
         return true;
      }
      case 16: {
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         zzbqo adapterCreator = zzbqn.zzf(parcel.readStrongBinder());
         int version = parcel.readInt();
         // Code 16 carries one more binder after the version, which is turned into the listener
         // passed with the call.
         zzblx listener = zzblw.zzc(parcel.readStrongBinder());
         zzazq.zzc(parcel);
         zzbma result = ((ClientApi)this).createH5AdsManager(wrapper, adapterCreator, version, listener);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, result);
         return true;
      }
      case 17: {
         WrappedObject wrapper = ObjectWrappers.fromBinder(parcel.readStrongBinder());
         zzbqo adapterCreator = zzbqn.zzf(parcel.readStrongBinder());
         int version = parcel.readInt();
         zzazq.zzc(parcel);
         // Reads the same three values as codes 14 and 15 and returns an event listener instead of
         // a generator or utility object.
         AdServiceListener listener = ((ClientApi)this).createAdEventListener(wrapper, adapterCreator, version);
         parcel1.writeNoException();
         zzazq.zzf(parcel1, listener);
         return true;
      }
      default:
         // Returns false and leaves the reply unwritten for any code outside 1 to 17.
         return false;
      }
   }
}
