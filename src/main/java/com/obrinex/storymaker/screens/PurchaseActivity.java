/*
 * Shows a one-time in-app purchase offer with a struck-through regular price and a sale price, and
 * runs the Play Billing flow for the discount product. onCreate first paints the cached prices and
 * then connects the BillingClient. Once setup finishes, the owned purchases set the stored billing
 * state, and live prices replace the cached ones and are saved for next time. A buy tap queries
 * product details and launches the flow for the discount SKU, with checkBuy guarding against a
 * second concurrent attempt. Results return through onPurchasesUpdated, which acknowledges and
 * consumes each purchase, records analytics and marks the screen as bought.
 */
package com.obrinex.storymaker.screens;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.obrinex.storymaker.R;
import com.obrinex.storymaker.tracking.EventManager;
import com.obrinex.storymaker.util.AppPreference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PurchaseActivity extends AppCompatActivity implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    private Unbinder unbinder;
    @BindView(R.id.txt_price_sale)
    TextView txtPriceSale;
    @BindView(R.id.btn_buy_now)
    ConstraintLayout btnBuyNow;
    @BindView(R.id.txt_buy_now)
    TextView txtBuyNow;

    public AnalyticsManager analyticsManager;
    /**
     * Built in onCreate and ended in onDestroy; each billing method below assumes it is already
     * set.
     */
    private BillingClient billingClientAll;
    /**
     * Receives every purchase passed to handlePurchase, in arrival order; entries are never
     * removed.
     */
    private final List<Purchase> mPurchases = new ArrayList<>();
    /**
     * True from a buy tap until the details lookup fails or the flow is cancelled or errors; after
     * a successful purchase it stays true, so further taps only log analytics.
     */
    private boolean checkBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_purchase);
        // Binding must happen before any bound view field is touched below.
        unbinder = ButterKnife.bind(this);
        analyticsManager = AnalyticsManager.getInstance();
        analyticsManager.trackEvent(EventManager.IapShow());
        // The connection completes asynchronously, so the cached prices set below show first, and
        // the server prices overwrite them later.
        setUpBillingClient();
        // Adds the strike-through flag with OR, keeping the other paint flags already set.
        if (!txtPrice.getPaint().isStrikeThruText()) {
            txtPrice.setPaintFlags(txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Prices saved by the last successful query, or the literal defaults if none have been
        // stored yet.
        String saleRemoveAds = AppPreference.getInstance(PurchaseActivity.this).getPriceString("price_remove_ads_sale", "1,7$");
        String priceRemoveAds = AppPreference.getInstance(PurchaseActivity.this).getPriceString("price_remove_ads_origin", "2,6$");
        txtPrice.setText(priceRemoveAds);
        txtPriceSale.setText(saleRemoveAds);

    }

    @OnClick({R.id.btn_buy_now, R.id.imgClose, R.id.txt_buy_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The layout and its text label share one handler, so a tap on either starts the same
            // purchase.
            case R.id.btn_buy_now:
            case R.id.txt_buy_now:
                analyticsManager.trackEvent(EventManager.buyNowIap());
                if (!checkBuy) {
                    checkBuy = true;
                    buyNowIAP();
                }
                break;
            case R.id.imgClose:
                analyticsManager.trackEvent(EventManager.closeIAP());
                finish();
                // Called after finish so that the closing screen slides down instead of using the
                // default transition.
                overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
                break;
        }
    }

    private void setUpBillingClient() {
        // The billing library requires pending purchases to be enabled on the builder; setListener
        // routes purchase results to onPurchasesUpdated.
        billingClientAll = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClientAll.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult PremiumResult) {
                Purchase.PurchasesResult purchasesResult = billingClientAll.queryPurchases(BillingClient.SkuType.INAPP);
                List<Purchase> purchases = purchasesResult.getPurchasesList();
                // Any owned in-app purchase marks the user as bought; the loop runs once per
                // purchase, so with two purchases the toast and button update happen twice.
                if (purchases != null && purchases.size() > 0) {
                    for (int i = 0; i < purchases.size(); i++) {
                        AppPreference.getInstance(PurchaseActivity.this).pushStateBilling(true);
                        removeAds();
                    }
                } else if (purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    AppPreference.getInstance(PurchaseActivity.this).pushStateBilling(false);
                }
                getPriceFromServer();
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    private void getPriceFromServer() {
        // When the client is not ready, the cached prices are shown instead of querying the store.
        if (billingClientAll.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Arrays.asList("remove_all_ads_and_unlock_templates", "remove_all_ads_and_unlock_templates_discount"))
                    .setType(BillingClient.SkuType.INAPP).build();
            // The response code is not checked; each price is replaced only when its product is in
            // the list, so a missing or null list keeps the cached text.
            billingClientAll.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    SkuDetails origin = getSkuDetails(skuDetailsList, "remove_all_ads_and_unlock_templates");
                    SkuDetails sale = getSkuDetails(skuDetailsList, "remove_all_ads_and_unlock_templates_discount");
                    if (origin != null) {
                        txtPrice.setText(origin.getPrice());
                        AppPreference.getInstance(PurchaseActivity.this).setString("price_remove_ads_origin", origin.getPrice());
                    }
                    if (sale != null) {
                        txtPriceSale.setText(sale.getPrice());
                        AppPreference.getInstance(PurchaseActivity.this).setString("price_remove_ads_sale", sale.getPrice());
                    }

                }
            });
        } else {
            // Here saleRemoveAds holds the regular price and goes to txtPrice, while
            // priceRemoveAds holds the sale price, matching the layout used in onCreate.
            String saleRemoveAds = AppPreference.getInstance(PurchaseActivity.this).getPriceString("price_remove_ads_origin", "2.6$");
            String priceRemoveAds = AppPreference.getInstance(PurchaseActivity.this).getPriceString("price_remove_ads_sale", "1,7$");
            txtPrice.setText(saleRemoveAds);
            txtPriceSale.setText(priceRemoveAds);
        }
    }

    private void buyNowIAP() {
        // Both SKUs are requested, but only the discount product is ever bought.
        if (billingClientAll.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Arrays.asList("remove_all_ads_and_unlock_templates", "remove_all_ads_and_unlock_templates_discount"))
                    .setType(BillingClient.SkuType.INAPP).build();
            billingClientAll.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
                SkuDetails sale = getSkuDetails(skuDetailsList, "remove_all_ads_and_unlock_templates_discount");
                // The flow launches only on an OK response with the discount product present; any
                // other outcome resets checkBuy so the user can tap again.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && sale != null) {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(sale)
                            .build();
                    // The purchase outcome arrives later in onPurchasesUpdated, not here.
                    billingClientAll.launchBillingFlow(PurchaseActivity.this, flowParams);
                } else {
                    checkBuy = false;
                }
            });
        } else {
            // Resetting the guard lets a later tap retry once the connection is ready.
            checkBuy = false;
            Toast.makeText(this, "Billing client not ready", Toast.LENGTH_SHORT).show();
        }
    }

    // The store may answer the products in any order, or without one of them
    @Nullable
    private static SkuDetails getSkuDetails(@Nullable List<SkuDetails> skuDetailsList, String sku) {
        // A null list or an absent SKU yields null; if the same SKU appears twice, the first entry
        // wins.
        if (skuDetailsList != null) {
            for (SkuDetails skuDetails : skuDetailsList) {
                if (sku.equals(skuDetails.getSku())) {
                    return skuDetails;
                }
            }
        }
        return null;
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Every returned purchase is acknowledged if needed and consumed before the success
            // bookkeeping below.
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
            if (purchases != null && purchases.size() > 0) {
                for (int i = 0; i < purchases.size(); i++) {
                    analyticsManager.trackEvent(EventManager.successIAP());
                    AppPreference.getInstance(PurchaseActivity.this).pushStateBilling(true);
                    // The "key_from_home" extra picks the source event: "Dialog" logs the dialog
                    // event, any other non-null value logs the main event, and no extra logs
                    // neither.
                    String eventDialog = getIntent().getStringExtra("key_from_home");
                    if (eventDialog != null) {
                        if (eventDialog.equals("Dialog")) {
                            analyticsManager.trackEvent(EventManager.successIapDialog());
                        } else {
                            analyticsManager.trackEvent(EventManager.successIapMain());
                        }
                    }
                    removeAds();
                }
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Cancellation and every other error code are handled alike: checkBuy resets so
            // another tap can start a new flow.
            checkBuy = false;
        } else {
            checkBuy = false;
        }


    }

    private void handlePurchase(@NonNull Purchase purchase) {
        mPurchases.add(purchase);
        // Acknowledgement is requested only for unacknowledged purchases; its result goes to
        // onAcknowledgePurchaseResponse.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClientAll.acknowledgePurchase(acknowledgePurchaseParams, this);
        }

        // Consumption is requested for every purchase, acknowledged or not, using the same
        // purchase token.
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
                // The consume result code is read and not acted on.
                billingResult.getResponseCode();
            }
        };
        billingClientAll.consumeAsync(consumeParams, listener);
    }

    private void removeAds() {
        // Each call shows a long toast, so repeated calls stack toasts as well as re-setting the
        // button.
        Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.bought), Toast.LENGTH_LONG).show();
        txtBuyNow.setText(R.string.bought);
        btnBuyNow.setEnabled(false);
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        // The acknowledgement result needs no further handling here.
    }


    @Override
    protected void onResume() {
        // Reapplies the bought UI from the stored state on every resume, including the first one
        // right after onCreate.
        if (AppPreference.getInstance(PurchaseActivity.this).getStateBilling()) removeAds();
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife view bindings made in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Closes the billing connection opened in setUpBillingClient.
        billingClientAll.endConnection();
        super.onDestroy();

    }
}
