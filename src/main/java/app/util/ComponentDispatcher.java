/*
 * Bundles many single-purpose callbacks into one class: each instance's integer type picks which
 * branch answers each interface call. The callbacks cover Glide caching, encoding, GIF export,
 * media data sources and model loaders, component and view-model factories, and status-code
 * parsing. Static helpers also read, rebuild and check Facebook SDK access tokens and open plain
 * HTTP GET connections. Shared presets are built once in the static initializer, and later calls
 * read only the type field.
 */
package app.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Methods that switch on type fall back to their default branch for any unmatched value. Methods
 * without a switch behave the same for every instance.
 */
public final class ComponentDispatcher implements DataEncoder, MediaInitializer, ComponentFactory, ModelLoaderFactory, ViewModelFactory, AsciiMarshaller, InstanceSupplier, FileOpener, LifecycleHost, DiskCacheStore, ErrorListener, DecodeCallbacks, EncodeStrategyProvider, ByteArrayMarshaller, CacheClearer {
    // Selects which of the combined implementations answers each call.
    public int type;

    public ComponentDispatcher(int type) {
        this.type = type;
    }

    /**
     * Reads the SDK manager singleton on each call, so the result follows login and logout. It may
     * be null, which isCurrentAccessTokenActive allows for.
     */
    public static com.facebook.AccessToken getCurrentAccessToken() {
        return com.facebook.AccessTokenManager.Companion.getInstance().getCurrentAccessToken();
    }

    /**
     * Keys read with getX throw JSONException when absent. expired_permissions,
     * data_access_expiration_time and graph_domain are optional. All times are epoch milliseconds
     * handed straight to Date.
     */
    public static com.facebook.AccessToken deserializeAccessToken(JSONObject jsonObject) throws JSONException {
        int version = jsonObject.getInt("version");
        // Version 0, 1 or any lower number passes. For example, version 2 throws before any other
        // key is read.
        if (version > 1) {
            throw new com.facebook.FacebookException("Unknown AccessToken serialization format.");
        }
        String tokenStr = jsonObject.getString("token");
        Date expiresAt = new Date(jsonObject.getLong("expires_at"));
        JSONArray permissionsArray = jsonObject.getJSONArray("permissions");
        JSONArray declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions");
        JSONArray expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions");
        Date lastRefresh = new Date(jsonObject.getLong("last_refresh"));
        String sourceName = jsonObject.getString("source");
        // valueOf throws IllegalArgumentException when the stored name matches no
        // AccessTokenSource constant.
        Intrinsics.checkNotNullExpressionValue(sourceName, "jsonObject.getString(SOURCE_KEY)");
        com.facebook.AccessTokenSource enumAccessToken = com.facebook.AccessTokenSource.valueOf(sourceName);
        String applicationId = jsonObject.getString("application_id");
        String userId = jsonObject.getString("user_id");
        // A missing expiration key gives 0, so the date becomes the epoch rather than null.
        Date exprTime = new Date(jsonObject.optLong("data_access_expiration_time", 0L));
        String graphDomain = jsonObject.optString("graph_domain", null);
        Object companion = com.facebook.AccessToken.Companion;
        Intrinsics.checkNotNullExpressionValue(tokenStr, "token");
        Intrinsics.checkNotNullExpressionValue(applicationId, "applicationId");
        Intrinsics.checkNotNullExpressionValue(userId, "userId");
        Intrinsics.checkNotNullExpressionValue(permissionsArray, "permissionsArray");
        ArrayList permissions = com.facebook.internal.Utility.jsonArrayToStringList(permissionsArray);
        Intrinsics.checkNotNullExpressionValue(declinedPermissionsArray, "declinedPermissionsArray");
        ArrayList declinedPermissions = com.facebook.internal.Utility.jsonArrayToStringList(declinedPermissionsArray);
        // An absent expired_permissions array yields an empty list, so the token never receives a
        // null list here.
        ArrayList expiredPermissions = expiredPermissionsArray == null ? new ArrayList<>()
                : com.facebook.internal.Utility.jsonArrayToStringList(expiredPermissionsArray);
        // Arguments follow the constructor's order: identity strings, the three permission lists,
        // source, then the three dates and the domain.
        return new com.facebook.AccessToken(tokenStr, applicationId, userId, permissions, declinedPermissions, expiredPermissions, enumAccessToken, expiresAt, lastRefresh, exprTime, graphDomain);
    }

    public static boolean isCurrentAccessTokenActive() {
        com.facebook.AccessToken token = com.facebook.AccessTokenManager.Companion.getInstance().getCurrentAccessToken();
        // Date.after is strict, so a token whose expiry equals the current millisecond still
        // counts as active. A null token counts as inactive.
        return (token == null || new Date().after(token.getExpires())) ? false : true;
    }

    /**
     * Connects before returning, so DNS or socket failures surface here as IOException. A
     * malformed address throws MalformedURLException. No timeouts are set, so HttpURLConnection
     * defaults apply.
     */
    public static ConnectionResponse openGetConnection(String address) throws IOException {
        URL url = new URL(address);
        HttpURLConnection openConnection = (HttpURLConnection) url.openConnection();
        openConnection.setRequestMethod("GET");
        openConnection.connect();
        return new ConnectionResponse(openConnection);
    }

    /**
     * No preset uses type 4, the value createComponent routes to the analytics registrar.
     */
    public static final ComponentDispatcher FETCHER;
    public static final ComponentDispatcher DECODER;
    public static final ComponentDispatcher LOADER;
    public static final ComponentDispatcher FACTORY;
    public static final ComponentDispatcher WRITER;
    public static final ComponentDispatcher EXECUTOR_PROVIDER;
    public static final ComponentDispatcher RELEASER;
    public static final ComponentDispatcher NOOP_CALLBACK;

    static {
        FETCHER = new ComponentDispatcher(0);
        DECODER = new ComponentDispatcher(1);
        LOADER = new ComponentDispatcher(2);
        FACTORY = new ComponentDispatcher(3);
        WRITER = new ComponentDispatcher(5);
        EXECUTOR_PROVIDER = new ComponentDispatcher(6);
        RELEASER = new ComponentDispatcher(7);
        NOOP_CALLBACK = new ComponentDispatcher(8);
    }

    /**
     * Parsed values are discarded; the calls only require the keys to exist with numeric values,
     * else JSONException. Type 2 needs both preorder times, while any other type needs
     * percentageDiscount.
     */
    public ComponentDispatcher(JSONObject jsonObject, int type) throws JSONException {
        this.type = type;
        if (type != 2) {
            jsonObject.getInt("percentageDiscount");
            return;
        }
        jsonObject.getLong("preorderReleaseTimeMillis");
        jsonObject.getLong("preorderPresaleEndTimeMillis");
    }

    /**
     * The second argument is ignored. Only i == 1 gives type 1, so (5, 7) gives type 0.
     */
    public ComponentDispatcher(int i, int i2) {
        this(i != 1 ? 0 : 1);
    }

    public ComponentDispatcher() {
        this(0);
    }

    @Override
    public boolean writeToFile(Object data, File file, Options options) {
        // Type 9 expects a ByteBuffer. Every other type expects a Resource wrapping a
        // GifImageDrawable. An IOException becomes false instead of propagating, so callers see
        // only success or failure.
        switch (type) {
            case 9: {
                ByteBuffer image = (ByteBuffer)data;
                try
                {
                    ByteBufferUtil.toFile(image, file);
                    return true;
                }
                catch (final IOException e)
                {

                }
                return false;
            }
            default: {
                GifImageDrawable kl = (GifImageDrawable) ((Resource) data).get();
                try {
                    // asReadOnlyBuffer gives a view with its own position, so writing the file
                    // leaves the decoder's raw GIF buffer position untouched.
                    ByteBufferUtil.toFile(((GifFrameDecoder) kl.state.frameLoader.decoder).rawData.asReadOnlyBuffer(), file);
                    return true;
                } catch (IOException unused) {

                }

                return false;
            }
        }
    }

    /**
     * Types 0 and 5 get the background executor, 1 and 6 the lightweight one, 2 and 7 the blocking
     * one, and 3 or any other value the UI-thread one. The not-null check fails fast if the
     * container has no binding for that qualifier.
     */
    public ExecutorDispatcher createExecutorComponent(ComponentContext c) {
        switch (type) {
            case 0:{
                Object c1 = c.get(new ClassPair(BackgroundQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(c1, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) c1);
            }
            case 1:{
                Object c2 = c.get(new ClassPair(LightweightQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(c2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) c2);
            }

            case 2:{
                Object c4 = c.get(new ClassPair(BlockingQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(c4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) c4);
            }
            case 3:{
                Object c6 = c.get(new ClassPair(UiThreadQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(c6, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) c6);
            }
            case 5:{
                Object c5 = c.get(new ClassPair(BackgroundQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(c5, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) c5);
            }
            case 6:{
                Object c8 = c.get(new ClassPair(LightweightQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(c8, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) c8);
            }
            case 7:{
                Object c9 = c.get(new ClassPair(BlockingQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(c9, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) c9);
            }
            default:{
                Object c7 = c.get(new ClassPair(UiThreadQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(c7, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) c7);
            }
        }
    }

    @Override
    public Object createComponent(ComponentContext c) {
		// Only type 4 goes to the analytics registrar. Every other value builds an executor
		// wrapper, so NOOP_CALLBACK (type 8) falls through to the UI-thread executor.
		switch (type) {
            case 4:                 return AnalyticsConnectorRegistrar._lambda$getComponents$0(c);
            case 0:
                return createExecutorComponent(c);
            case 1:
                return createExecutorComponent(c);
            case 2:                 return createExecutorComponent(c);
            case 3:                 return createExecutorComponent(c);
            case 5:                 return createExecutorComponent(c);
            case 6:                 return createExecutorComponent(c);
            case 7:                 return createExecutorComponent(c);
            default:                 return createExecutorComponent(c);
        }
	}

    @Override
    public void setDataSource(MediaMetadataRetriever retriever, Object data) {
		// Type 15 wraps a ByteBuffer as a media data source, and all other types pass a
		// ParcelFileDescriptor's descriptor. Data of the other kind throws ClassCastException.
		switch (type) {
			default:
				retriever.setDataSource(((ParcelFileDescriptor)data).getFileDescriptor());
			return;
			case 15:
				ByteBuffer byteBuffer = (ByteBuffer)data;
				retriever.setDataSource(new ByteBufferDataSource(byteBuffer));
			return;
		}
	}

    /**
     * Casts to ParcelFileDescriptor whatever the type, and lets the IOException from close reach
     * the caller.
     */
    @Override
    public void closeQuietly(Object data) throws IOException {
        ((ParcelFileDescriptor)data).close();
    }

    // Reads a three-digit status code written as ASCII digits.
    @Override
    public Object parseStatusCode(byte[] resource) {
        // Type 0 hands the bytes back unchanged. Other types compute an int from the first three
        // bytes and ignore any bytes after them.
        switch (type) {
            default: {
                // Input of fewer than three bytes is reported with its ASCII text in the
                // NumberFormatException message.
                if (resource.length < 3) {
                    String name = new String(resource, StandardCharsets.US_ASCII);
                    throw new NumberFormatException("Malformed status code ".concat(name));
                }

                // Subtracting 48, the ASCII code of '0', turns each digit byte into its value. For
                // example, bytes 52, 48, 52 ("404") give 4*100 + 0*10 + 4 = 404.
                int result = (resource[0] - 48) * 100 + (resource[1] - 48) * 10 + (resource[2] - 48);
                return result;
            }
            case 0:
                byte[] result = (byte[])resource;
                return result;
        }
    }

    @Override
    public void onDetach() {
    }

    /**
     * Starts the listener at once on registration, and stopLifecycle below never stops it.
     */
    @Override
    public void startLifecycle(LifecycleListener l) {
        l.onStart();
    }

    @Override
    public void onBitmapReady(Bitmap bitmap, BitmapPool pool) {
    }

    @Override
    public void release() {
    }

    @Override
    public void stopLifecycle(LifecycleListener l) {
    }

    /**
     * Returns 1 for every type and ignores the options.
     */
    @Override
    public int getOrder(Options options) {
        return 1;
    }

    @Override
    public void encode(Key key, RequestBundle bundle) {
    }

    @Override
    public void onLoadFailed(Throwable cause) {
    }

    /**
     * Reports ParcelFileDescriptor for every type, matching openParcelFileDescriptor and the
     * default setDataSource branch.
     */
    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Returning null means no cache file is ever found, whatever the key.
     */
    @Override
    public File getCacheFile(Key requestData) {
        return null;
    }

    /**
     * Type 5 gets an IndexedList, and every other type a plain ArrayList.
     */
    @Override
    public Object newCollection() {
        switch (type) {
            default:
                return new ArrayList();
            case 5:
                return new IndexedList();
        }
	}

    /**
     * Type 0 passes byte arrays through. Any other type casts to Integer first, so a non-Integer
     * value throws ClassCastException before the UnsupportedOperationException.
     */
    @Override
    public byte[] asByteArray(Serializable value) {
        switch (type) {
            default:
                Integer integer = (Integer) value;
                throw new UnsupportedOperationException();
            case 0:
                byte[] byteArray = (byte[])value;
                return byteArray;
        }
	}

    /**
     * modelClass is ignored. Type 0 builds the view model with true, and other types use the
     * no-argument constructor.
     */
    @Override
    public ViewModel createFactory(Class modelClass) {
		switch (type) {
			default:
				return new DefaultViewModel();
			case 0:
				return new DefaultViewModel(true);
		}
	}

    /**
     * Extras are ignored, and both branches delegate to createFactory, so the result depends only
     * on type.
     */
    @Override
    public ViewModel createWithExtras(Class modelClass, ViewModelExtras extras) {
		switch (type) {
			case 0:
				return createFactory(modelClass);
			default:
				return createFactory(modelClass);
		}
	}

    /**
     * Opens the file read-only, and a missing file throws FileNotFoundException.
     */
    @Override
    public Object openParcelFileDescriptor(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public ModelLoader buildModelLoader(MultiModelLoaderFactory multiModelLoaderFactory) {
		// Type 8 returns a FileLoader whose opener gets this instance and 26. Type 12 adapts
		// strings through a Uri-to-descriptor loader. All others, LOADER's type 2 among them, wrap
		// a GlideUrl-to-stream loader in a UrlLoader.
		switch (type) {
			default:
				ModelLoader loader = multiModelLoaderFactory.build(GlideUrl.class, InputStream.class);
				return new UrlLoader(loader);
			case 8:
				return new FileLoader(new FileLoaderOpener(this, 26));
			case 12:
				ModelLoader loader2 = multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class);
				return new StringLoader(loader2);
		}
	}
}
