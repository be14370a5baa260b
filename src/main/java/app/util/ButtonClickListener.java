/*
 * Handles clicks on a SubscriptionActivity's buttons, choosing behaviour from an integer mode
 * fixed at construction or handing the click to a ButtonController. Mode 0 goes back, the default
 * mode either shows an "Already PRO user" toast or posts a SubscriptionTask, and mode 1 runs a
 * full purchase. For a purchase, it turns the selected plan's StoreProduct into ProductParams,
 * validates them and checks the shared MyManager billing client's connection and feature flags. It
 * then builds an extras Bundle, fetches a buy-intent Bundle with a five-second timeout and starts
 * ProxyBillingActivity with the returned PendingIntent. Invalid product data throws
 * IllegalArgumentException, while most billing failures instead log an event through
 * BillingEventFactory and report a BillingStatus through notifyResult on the client.
 */
package app.util;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.android.billingclient.api.ProxyBillingActivity;
import com.ixsara.flyermaker.postermaker.service.MyManager;
import com.ixsara.flyermaker.postermaker.z_activity.SubscriptionActivity;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One instance serves one button; the two constructors produce either the activity-and-mode form
 * or the controller form, and onClick checks the controller first.
 */
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * 0 selects the back action, 1 the purchase flow and any other value the default branch; the
     * controller constructor stores -1, but such an instance never reaches the switch.
     */
    public final int mode;

    /**
     * Null for controller-based instances; every switch branch reads it, so only the activity
     * constructor gives the switch something to act on.
     */
    public final SubscriptionActivity activity;

    /**
     * When non-null, takes precedence over mode and activity for every click.
     */
    public final ButtonController controller;

    @Override
    public final void onClick(View view) {
        // The controller branch calls handleClick and then leaves by throwing, so it never falls
        // through to the switch below.
        if (this.controller != null) {
            ButtonController controller = this.controller;
            android.widget.Button button = controller.button;
            controller.handleClick();
            throw null;
        }

        switch (this.mode) {




            case 0:
                ComponentActivity this$0 = this.activity;
                int i = SubscriptionActivity.initialIndex;
                Preconditions.checkNotNullParameter(this$0, "this$0");
                // Mode 0 simply delegates to the activity's back handling, so the screen behaves
                // as if the system back key was pressed.
                this$0.onBackPressed();
                return;



            case 1:
                SubscriptionActivity this$02 = this.activity;
                int i2 = SubscriptionActivity.initialIndex;
                Preconditions.checkNotNullParameter(this$02, "this$0");
                // A premium user already has a subscription, so instead of buying again the
                // store's subscription-management page is opened with an ACTION_VIEW intent.
                if (PremiumState.isPremium) {
                    this$02.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                } else if (this$02.subscriptionAdapter == null) {
                    CommonUtilsKt.showToast(this$02, "Please Select plan to continue");
                } else {
                    final View view2 = this$02.getBind().subscribeButton;
                    Preconditions.checkNotNullExpressionValue(view2, "bind.llContinue");
                    // The continue view is disabled and an EnableViewRunnable for it is posted
                    // 2000 ms later on the main looper; it is posted before any of the early
                    // returns or throws below, so it is scheduled on every path that gets this
                    // far.
                    view2.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(view2, 1), 2000L);
                    // The purchase uses the single client held statically by MyManager, so its
                    // connection state and feature flags decide which checks below pass.
                    PlayBillingClient billingClient2 = MyManager.billingClient;


                    //Internal List Item Params Starts
                    ProductDetailsParamsBuilder builder = new ProductDetailsParamsBuilder((BuilderMarker) null);

                    SelectedPlan selectedPlan = this$02.subscriptionAdapter;
                    Preconditions.checkNotNull(selectedPlan);
                    StoreProduct productDetails = selectedPlan.productDetails;
                    builder.productDetails = productDetails;

                    // A one-time offer token is copied first, but the first subscription offer's
                    // token below always replaces it, so for a product with both kinds the
                    // subscription token wins.
                    if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                        String offerToken = productDetails.getOneTimePurchaseOfferDetails().offerToken;

                        if (offerToken != null) {
                            builder.offerToken = offerToken;
                        }
                    }
                    SelectedPlan selectedPlan2 = this$02.subscriptionAdapter;
                    Preconditions.checkNotNull(selectedPlan2);
                    // The product must carry subscription offer details: a null list fails the
                    // check and an empty list makes get(0) throw IndexOutOfBoundsException. Only
                    // the first offer's token is ever used.
                    List list = selectedPlan2.productDetails.subscriptionOfferDetails;
                    Preconditions.checkNotNull(list);
                    String offerToken2 = ((SubscriptionOffer) list.get(0)).offerToken;
                    // An empty or null token stops the purchase with IllegalArgumentException
                    // before any billing call is made.
                    if (TextUtils.isEmpty(offerToken2)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    } else {
                        builder.offerToken = offerToken2;
                        zzaa.zzc((StoreProduct) builder.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
                        // The offer-token check applies only to products with subscription offer
                        // details, which this path has already required.
                        if (((StoreProduct) builder.productDetails).subscriptionOfferDetails != null) {
                            zzaa.zzc((String) builder.offerToken, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                        }
                        // Although only one product is wrapped here, the copy below is validated
                        // as a general list, so the checks still hold if more products are ever
                        // added.
                        List productParams = CollectionsUtil.singletonList(new ProductParams(builder));
                        //Internal List Item Params Ends


                        ArrayList arrayList = new ArrayList<>(productParams);

                        // z4 is reused when setting hasValidPackageName, where it is always true
                        // because the empty case has already thrown.
                        boolean z4 = !arrayList.isEmpty();
                        if (!z4) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        ProductParams productDetailsParams = (ProductParams) arrayList.get(0);
                        // Index 0 is the reference product; each later entry must share its
                        // productType unless the later entry is play_pass_subs. For example, first
                        // "subs" then "inapp" throws, while first "subs" then "play_pass_subs"
                        // passes.
                        for (int i3 = 0; i3 < arrayList.size(); i3++) {
                            ProductParams productDetailsParams2 = (ProductParams) arrayList.get(i3);
                            if (productDetailsParams2 == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                            if (i3 != 0) {
                                StoreProduct productDetails2 = productDetailsParams2.productDetails;
                                if (!productDetails2.productType.equals(productDetailsParams.productDetails.productType)
                                        && !productDetails2.productType.equals("play_pass_subs")) {
                                    throw new IllegalArgumentException("All products should have same ProductType.");
                                }
                            }
                        }
                        // optString returns an empty string when the JSON has no packageName, so
                        // products lacking the field compare equal to each other; the check is
                        // skipped whenever either the first or the current product is
                        // play_pass_subs.
                        String packageName = productDetailsParams.productDetails.parsedJson.optString("packageName");
                        for (ProductParams productDetailsParams2 : (ArrayList<ProductParams>) arrayList) {
                            if (!productDetailsParams.productDetails.productType.equals("play_pass_subs")
                                    && !productDetailsParams2.productDetails.productType.equals("play_pass_subs")
                                    && !packageName.equals(productDetailsParams2.productDetails.parsedJson.optString("packageName"))) {
                                throw new IllegalArgumentException("All products must have the same package name.");
                            }
                        }
                        FlowParams buildConfigParamsBuilder = new FlowParams(0);

                        // True only when the first product's JSON has a non-empty packageName;
                        // this flag alone is enough to demand extra-params support in the
                        // capability checks below.
                        buildConfigParamsBuilder.hasValidPackageName = z4 && !((ProductParams) arrayList.get(0)).productDetails.parsedJson.optString("packageName").isEmpty();
                        buildConfigParamsBuilder.oldSku = null;
                        buildConfigParamsBuilder.obfuscatedProfileId = null;

                        // Both inputs are null and TextUtils.isEmpty(null) is true, so i6 is 0, z6
                        // is false, and the both-given error cannot be raised here.
                        int i6 = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? 0 : 1;
                        boolean z6 = !TextUtils.isEmpty(null);
                        if (i6 != 0 && z6) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }

                        // All replacement fields are empty and prorationMode is 0, so none of the
                        // oldSkuPurchaseToken, originalExternalTransactionId or prorationMode
                        // extras are added later.
                        SubscriptionUpdate subscriptionUpdateParamsBuilder = new SubscriptionUpdate(0);
                        subscriptionUpdateParamsBuilder.oldPurchaseToken = null;
                        subscriptionUpdateParamsBuilder.prorationMode = 0;
                        subscriptionUpdateParamsBuilder.originalExternalTransactionId = null;

                        buildConfigParamsBuilder.subscriptionUpdateParams = subscriptionUpdateParamsBuilder;
                        buildConfigParamsBuilder.skus = new ArrayList<>();
                        buildConfigParamsBuilder.offerPersonalized = false;
                        buildConfigParamsBuilder.productParamsList = zzai.zzj(arrayList);

                        // Without a service connection and bound service nothing is launched and
                        // only a SERVICE_DISCONNECTED event is logged; notifyResult is not called
                        // on that path.
                        if (billingClient2.serviceConnection != null && billingClient2.serviceConnection.service != null) {
                            // A connection that exists but is not ready reports ERROR and stops.
                            if (!billingClient2.isReady()) {
                                BillingStatus billingResult4 = BillingResults.ERROR;
                                billingClient2.logEvent(BillingEventFactory.create(2, 2, billingResult4));
                                billingClient2.notifyResult(billingResult4);
                                return;
                            }

                            // skus was set to a fresh empty list above, so skuList is empty here;
                            // that keeps the multi-item check from firing and sends the extras
                            // building to the ProductParams branch.
                            ArrayList skuList = new ArrayList<>();
                            skuList.addAll((ArrayList) buildConfigParamsBuilder.skus);


                            List arrayList3 = (zzai) buildConfigParamsBuilder.productParamsList;

                            BillingUtils.consume(zzan.zza(skuList, null));
                            ProductParams firstProductDetail = (ProductParams) zzan.zza(arrayList3, null);


                            StoreProduct productDetails7 = firstProductDetail.productDetails;
                            // productId and productType2 of the first product identify the
                            // purchase and are passed to both buy-intent request objects.
                            String productId = productDetails7.productId;
                            String productType2 = productDetails7.productType;


                            // The capability checks run in this order and each stops at the first
                            // unsupported feature with its own BillingStatus, so a client lacking
                            // several features reports only the earliest one.
                            if (productType2.equals("subs") && !billingClient2.subscriptionsSupported) {
                                zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                                BillingStatus billingResult5 = BillingResults.FEATURE_NOT_SUPPORTED;
                                billingClient2.logEvent(BillingEventFactory.create(9, 2, billingResult5));
                                billingClient2.notifyResult(billingResult5);


                            } else if ((buildConfigParamsBuilder.oldSku != null || buildConfigParamsBuilder.obfuscatedProfileId != null || ((SubscriptionUpdate) buildConfigParamsBuilder.subscriptionUpdateParams).originalExternalTransactionId != null || ((SubscriptionUpdate) buildConfigParamsBuilder.subscriptionUpdateParams).prorationMode != 0 || buildConfigParamsBuilder.hasValidPackageName || buildConfigParamsBuilder.offerPersonalized ? 1 : 0) != 0 && !billingClient2.extraParamsSupported) {
                                zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                                BillingStatus billingResult6 = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                billingClient2.logEvent(BillingEventFactory.create(18, 2, billingResult6));
                                billingClient2.notifyResult(billingResult6);

                            } else if (skuList.size() > 1 && !billingClient2.multiItemSupported) {
                                zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                                BillingStatus billingResult7 = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                billingClient2.logEvent(BillingEventFactory.create(19, 2, billingResult7));
                                billingClient2.notifyResult(billingResult7);


                            } else if ((!arrayList3.isEmpty()) && !billingClient2.productDetailsSupported) {
                                zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                BillingStatus billingResult8 = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                billingClient2.logEvent(BillingEventFactory.create(20, 2, billingResult8));
                                billingClient2.notifyResult(billingResult8);


                            } else {

                                Future future;
                                int i15;

                                // With extra params supported, the request carries a Bundle and an
                                // API level through BuyIntentCallable; otherwise BuyIntentTask
                                // gets only the product id and type. i15 keeps a per-path value
                                // for BillingEventFactory.create, used when no response Bundle
                                // arrives.
                                if (billingClient2.extraParamsSupported) {

                                    boolean pendingPurchasesSupported = billingClient2.pendingPurchasesSupported;
                                    boolean subscriptionPendingPurchasesSupported = billingClient2.subscriptionPendingPurchasesSupported;

                                    PendingPurchaseOptions purchaseFeatures = billingClient2.purchaseFeatures;
                                    boolean oneTimePendingEnabled = purchaseFeatures.enableOneTime;
                                    boolean subscriptionPendingEnabled = purchaseFeatures.enableSubscriptions;
                                    boolean zzf3 = billingClient2.alternativeBillingSupported;


                                    // The Bundle starts with the library version; every key added
                                    // afterwards is conditional, so an absent option leaves no key
                                    // rather than an empty value.
                                    Bundle billingFlowExtraParams = BillingUtils.createBundle("playBillingLibraryVersion", billingClient2.billingLibraryVersion);

                                    if (((SubscriptionUpdate) buildConfigParamsBuilder.subscriptionUpdateParams).prorationMode != 0) {
                                        billingFlowExtraParams.putInt("prorationMode", ((SubscriptionUpdate) buildConfigParamsBuilder.subscriptionUpdateParams).prorationMode);
                                    }




                                    if (!TextUtils.isEmpty(buildConfigParamsBuilder.getObfuscatedAccountId())) {
                                        billingFlowExtraParams.putString("accountId", buildConfigParamsBuilder.getObfuscatedAccountId());
                                    }
                                    if (!TextUtils.isEmpty(buildConfigParamsBuilder.obfuscatedProfileId)) {
                                        billingFlowExtraParams.putString("obfuscatedProfileId", buildConfigParamsBuilder.obfuscatedProfileId);
                                    }
                                    if (buildConfigParamsBuilder.offerPersonalized) {
                                        billingFlowExtraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    // These checks are given a literal null, so TextUtils.isEmpty
                                    // is true and skusToReplace, oldSkuPurchaseId,
                                    // paymentsPurchaseParams and, further down, accountName are
                                    // never added.
                                    if (!TextUtils.isEmpty(null)) {
                                        billingFlowExtraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }


                                    if (!TextUtils.isEmpty(((SubscriptionUpdate) buildConfigParamsBuilder.subscriptionUpdateParams).oldPurchaseToken)) {
                                        billingFlowExtraParams.putString("oldSkuPurchaseToken", ((SubscriptionUpdate) buildConfigParamsBuilder.subscriptionUpdateParams).oldPurchaseToken);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        billingFlowExtraParams.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(((SubscriptionUpdate) buildConfigParamsBuilder.subscriptionUpdateParams).originalExternalTransactionId)) {
                                        billingFlowExtraParams.putString("originalExternalTransactionId", ((SubscriptionUpdate) buildConfigParamsBuilder.subscriptionUpdateParams).originalExternalTransactionId);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        billingFlowExtraParams.putString("paymentsPurchaseParams", null);
                                    }

                                    // Pending purchases are enabled only when the client supports
                                    // them and the matching flag in purchaseFeatures is on,
                                    // separately for one-time products and subscriptions.
                                    if (pendingPurchasesSupported && oneTimePendingEnabled) {
                                        billingFlowExtraParams.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (subscriptionPendingPurchasesSupported && subscriptionPendingEnabled) {
                                        billingFlowExtraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                    }
                                    if (zzf3) {
                                        billingFlowExtraParams.putBoolean("enableAlternativeBilling", true);
                                    }


                                    // A non-empty sku list takes the first branch; with skuList
                                    // empty here, the ProductParams branch in the else part builds
                                    // the extras.
                                    if (!skuList.isEmpty()) {
                                        ArrayList<String> arrayList5 = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator iterator = skuList.iterator();

                                        if (iterator.hasNext()) {
                                            BillingUtils.consume(iterator.next());
                                            throw null;
                                        } else {
                                            if (!arrayList5.isEmpty()) {
                                                billingFlowExtraParams.putStringArrayList("skuDetailsTokens", arrayList5);
                                            }
                                            if (skuList.size() > 1) {
                                                final ArrayList<String> arrayList11 = new ArrayList<>(skuList.size() - 1);
                                                ArrayList<String> arrayList12 = new ArrayList<>(skuList.size() - 1);
                                                if (1 < skuList.size()) {
                                                    BillingUtils.consume(skuList.get(1));
                                                    throw null;
                                                }
                                                billingFlowExtraParams.putStringArrayList("additionalSkus", arrayList11);
                                                billingFlowExtraParams.putStringArrayList("additionalSkuTypes", arrayList12);
                                            }




                                        }




                                    } else {
                                        // The product list has at least one entry here, so the
                                        // size-minus-one capacities are never negative; index 0 is
                                        // the main product and the rest are additional items.
                                        ArrayList<String> arrayList61 = new ArrayList<>(arrayList3.size() - 1);
                                        ArrayList<String> arrayList71 = new ArrayList<>(arrayList3.size() - 1);
                                        ArrayList<String> arrayList13 = new ArrayList<>();
                                        ArrayList<String> arrayList14 = new ArrayList<>();
                                        ArrayList<String> arrayList15 = new ArrayList<>();

                                        // Each product contributes its offer token
                                        // unconditionally, and its skuDetailsToken and
                                        // serializedDocid only when non-empty; products after
                                        // index 0 also go into additionalSkus and
                                        // additionalSkuTypes. For two subscriptions A and B, the
                                        // Bundle gets SKU_OFFER_ID_TOKEN_LIST [tokenA, tokenB],
                                        // additionalSkus [B's id] and additionalSkuTypes ["subs"].
                                        for (int j = 0; j < arrayList3.size(); j++) {
                                            ProductParams productDetailsParams1 = (ProductParams) arrayList3.get(j);
                                            StoreProduct productDetails6 = productDetailsParams1.productDetails;
                                            if (!productDetails6.skuDetailsToken.isEmpty()) {
                                                arrayList13.add(productDetails6.skuDetailsToken);
                                            }
                                            arrayList14.add(productDetailsParams1.offerToken);
                                            if (!TextUtils.isEmpty(productDetails6.serializedDocid)) {
                                                arrayList15.add(productDetails6.serializedDocid);
                                            }
                                            if (j > 0) {
                                                arrayList61.add(((ProductParams) arrayList3.get(j)).productDetails.productId);
                                                arrayList71.add(((ProductParams) arrayList3.get(j)).productDetails.productType);
                                            }
                                        }

                                        // This key is always set in this branch, so the check
                                        // after it requires offerIdListSupported whenever
                                        // ProductParams were used.
                                        billingFlowExtraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList14);

                                        if (!arrayList13.isEmpty()) {
                                            billingFlowExtraParams.putStringArrayList("skuDetailsTokens", arrayList13);
                                        }

                                        if (!arrayList15.isEmpty()) {
                                            billingFlowExtraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList15);

                                        }
                                        if (!arrayList61.isEmpty()) {
                                            billingFlowExtraParams.putStringArrayList("additionalSkus", arrayList61);
                                            billingFlowExtraParams.putStringArrayList("additionalSkuTypes", arrayList71);
                                        }

                                    }

                                    // Runs only after the Bundle is complete, because it tests the
                                    // built Bundle rather than the inputs.
                                    if (billingFlowExtraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient2.offerIdListSupported) {
                                        BillingStatus billingResult111 = BillingResults.OFFER_ID_NOT_SUPPORTED;
                                        billingClient2.logEvent(BillingEventFactory.create(21, 2, billingResult111));
                                        billingClient2.notifyResult(billingResult111);
                                        return;
                                    }

                                    boolean z3 = false;
                                    // z3 records whether skuPackageName was added and later steers
                                    // the API level choice.
                                    if (!TextUtils.isEmpty(firstProductDetail.productDetails.parsedJson.optString("packageName"))) {
                                        billingFlowExtraParams.putString("skuPackageName", firstProductDetail.productDetails.parsedJson.optString("packageName"));
                                        z3 = true;
                                    }

                                    if (!TextUtils.isEmpty(null)) {
                                        billingFlowExtraParams.putString("accountName", null);
                                    }

                                    // When the activity was started with a PROXY_PACKAGE extra,
                                    // that package and its installed versionName are forwarded. A
                                    // missing package sends the text "package not found" instead
                                    // of failing, and a null intent only logs a message and
                                    // carries on.
                                    Intent intent = this$02.getIntent();
                                    if (intent == null) {
                                        zzb.zzk("BillingClient", "Activity's intent is null.");

                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                        billingFlowExtraParams.putString("proxyPackage", proxyPackage);

                                        try {
                                            String versionName = billingClient2.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName;
                                            billingFlowExtraParams.putString("proxyPackageVersion", versionName);
                                        } catch (PackageManager.NameNotFoundException e3) {
                                            billingFlowExtraParams.putString("proxyPackageVersion", "package not found");
                                        }
                                    }


                                    // Buy intent API version, depending on what the client supports
                                    int i14 = billingClient2.productDetailsSupported && !arrayList3.isEmpty() ? 17
                                            : billingClient2.skuPackageSupported && z3 ? 15
                                            : billingClient2.pendingPurchasesSupported ? 9 : 6;

                                    // The earlier ProductDetails check already returned if the
                                    // list is non-empty and that feature is unsupported, so a
                                    // non-empty product list always gets level 17 here; 15, 9 and
                                    // 6 are reached only with an empty list.
                                    BuyIntentCallable buyIntentCallable = new BuyIntentCallable(billingClient2, i14, productId, productType2, buildConfigParamsBuilder, billingFlowExtraParams);
                                    // submitWithTimeout may return null, which is reported below
                                    // as ERROR.
                                    future = billingClient2.submitWithTimeout(buyIntentCallable, 5000L, null, billingClient2.handler);
                                    i15 = 78;

                                } else {
                                    BuyIntentTask buyIntentTask = new BuyIntentTask(billingClient2, productId, productType2, 2);

                                    future = billingClient2.submitWithTimeout(buyIntentTask, 5000L, null, billingClient2.handler);
                                    i15 = 80;
                                }




                                try {
                                    if (future == null) {
                                        BillingStatus billingResult18 = BillingResults.ERROR;
                                        billingClient2.logEvent(BillingEventFactory.create(25, 2, billingResult18));
                                        billingClient2.notifyResult(billingResult18);
                                        return;
                                    }
                                    // get blocks the clicking thread for up to 5000 ms while
                                    // waiting for the buy-intent Bundle.
                                    Bundle bundle4 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);

                                    int response = zzb.zzb(bundle4, "BillingClient");
                                    String debugMessage = zzb.zzg(bundle4, "BillingClient");

                                    // A nonzero response is turned into a BillingStatus with the
                                    // Bundle's debug message. The value logged is 23 when a Bundle
                                    // came back and otherwise the path's i15, 78 or 80.
                                    if (response != 0) {
                                        zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + response);
                                        BillingStatus billingResult19 = BillingResults.fromResponseCode(response, debugMessage);
                                        billingClient2.logEvent(BillingEventFactory.create(bundle4 != null ? 23 : i15, 2, billingResult19));

                                        billingClient2.notifyResult(billingResult19);
                                        return;
                                    } else {
                                        // On a zero response, the PendingIntent under the
                                        // BUY_INTENT key is handed to ProxyBillingActivity, which
                                        // is started from the subscription screen.
                                        Intent intent2 = new Intent(this$02, ProxyBillingActivity.class);

                                        intent2.putExtra("BUY_INTENT", (PendingIntent) bundle4.getParcelable("BUY_INTENT"));

                                        this$02.startActivity(intent2);
                                    }
                                } catch (TimeoutException | CancellationException e4) {
                                    zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e4);
                                    BillingStatus billingResult20 = BillingResults.SERVICE_TIMEOUT;
                                    billingClient2.logEvent(BillingEventFactory.create(4, 2, billingResult20));
                                    billingClient2.notifyResult(billingResult20);
                                    return;
                                } catch (Exception e5) {
                                    zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e5);
                                    BillingStatus billingResult21 = BillingResults.ERROR;
                                    billingClient2.logEvent(BillingEventFactory.create(5, 2, billingResult21));
                                    billingClient2.notifyResult(billingResult21);
                                    return;
                                }
                                BillingStatus okResult = BillingResults.OK;

                            }


                        } else {
                            billingClient2.logEvent(BillingEventFactory.create(12, 2, BillingResults.SERVICE_DISCONNECTED));
                        }
                    }
                }
                return;


            // Every mode other than 0 and 1 lands here.
            default:
                SubscriptionActivity this$03 = this.activity;
                int i18 = SubscriptionActivity.initialIndex;
                Preconditions.checkNotNullParameter(this$03, "this$0");
                // Premium users only get a toast; others get a SubscriptionTask with argument 1
                // posted to the main thread.
                if (PremiumState.isPremium) {
                    CommonUtilsKt.showToast(this$03, "Already PRO user");
                } else {
                    CommonUtilsKt.postToMainThread(new SubscriptionTask(this$03, 1));
                }
                return;
        }
    }

    /**
     * Builds an activity-driven listener; controller stays null, so onClick goes straight to the
     * switch.
     */
    public ButtonClickListener(SubscriptionActivity subscriptionActivity, int i) {
        this.mode = i;
        this.activity = subscriptionActivity;
        this.controller = null;


    }

    /**
     * Builds a controller-driven listener; activity is null and mode is -1, and neither is read
     * because onClick leaves through the controller branch first.
     */
    public ButtonClickListener(ButtonController controller) {
        this.mode = -1;
        this.activity = null;
        this.controller = controller;
    }



}
