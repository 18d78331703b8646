/*
 * Robolectric tests of the purchase screen. They cover the shown prices and the struck-through
 * original price, buy taps without a ready billing client, and the bought state with its effect on
 * the collection grid and the splash screen. A further test buys through a fake BillingClient
 * swapped in by reflection. PurchaseActivity is opened through open() and tapped through click(),
 * both of which idle the main looper so posted work has run before each assertion.
 */
package com.obrinex.storymaker.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.obrinex.storymaker.R;
import com.obrinex.storymaker.screens.collection.CollectionDetailActivity;
import com.obrinex.storymaker.screens.edit.EditActivity;
import com.obrinex.storymaker.screens.home.HomeActivity;
import com.obrinex.storymaker.screens.splash.SplashActivity;
import com.obrinex.storymaker.util.AppPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    @Test
    public void showsPricesAndBuyingWithoutBillingRecordsNothing() {
        PurchaseActivity a = open();
        // With no stored prices the screen falls back to these two fixed strings.
        assertEquals("2,6$", text(a, R.id.txtPrice));
        assertEquals("1,7$", text(a, R.id.txt_price_sale));
        AppPreference pref = AppPreference.getInstance(a);
        // Prices stored under these two preference keys replace the defaults. A new activity is
        // opened so that setup reads them.
        pref.setString("price_remove_ads_origin", "5,00 €");
        pref.setString("price_remove_ads_sale", "3,00 €");
        a = open();
        assertEquals("5,00 €", text(a, R.id.txtPrice));
        assertEquals("3,00 €", text(a, R.id.txt_price_sale));
        // The original price carries the strike-through flag so that it reads as the crossed-out
        // price next to the sale one.
        assertTrue((((TextView) a.findViewById(R.id.txtPrice)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        click(a.findViewById(R.id.btn_buy_now));
        // With no connected client, a buy tap only shows this toast.
        assertEquals("Billing client not ready", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.btn_buy_now)); // a failed try does not block the next one
        // Two toasts in total prove that the second tap ran as well, and the bought state stays
        // false after both.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(pref.getStateBilling());
        click(a.findViewById(R.id.imgClose));
        // The close button finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void boughtStateShowsBoughtUnlocksProAndSkipsSplash() {
        // The bought state is stored before the screen is built, so it opens already bought.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).pushStateBilling(true);
        PurchaseActivity a = open();
        assertEquals(a.getString(R.string.bought), text(a, R.id.txt_buy_now));
        // Once bought, the buy button shows the bought label and is disabled.
        assertFalse(a.findViewById(R.id.btn_buy_now).isEnabled());

        // The collection screen opens the editor only with storage permission, so it is granted
        // here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(a, CollectionDetailActivity.class).putExtra("DETAIL_CODE", "Classic");
        CollectionDetailActivity c = Robolectric.buildActivity(CollectionDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = c.findViewById(R.id.rcv_detail);
        // With the bought state, the first two Classic templates show no pro badge.
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.m_pro).getVisibility());
        }
        // Tapping the first template goes straight to the editor with layout_classic_5, and no
        // reward dialog appears.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im_item_collection));
        Intent edit = shadowOf(c).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(R.layout.layout_classic_5, edit.getIntExtra("resId", -1));

        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The looper is not idled here, so the splash must start HomeActivity during setup itself.
        assertEquals(HomeActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyLaunchesTheSaleProductWhenTheStoreAnswersOnlyIt() throws Exception {
        PurchaseActivity a = open();
        // The store answers with only the discount product, so the buy must go ahead with the sale
        // product alone.
        Store store = new Store(new SkuDetails("{\"productId\":\"remove_all_ads_and_unlock_templates_discount\","
                + "\"type\":\"inapp\",\"price\":\"1,70 €\"}"));
        // billingClientAll is private and set by the activity itself. Replacing it after setup
        // makes the next tap use the fake store.
        Field client = PurchaseActivity.class.getDeclaredField("billingClientAll");
        client.setAccessible(true);
        client.set(a, store);
        click(a.findViewById(R.id.btn_buy_now));
        // One purchase flow is launched. No purchase is reported back, so the bought state stays
        // false.
        assertEquals(1, store.launches);
        assertFalse(AppPreference.getInstance(a).getStateBilling());
    }

    /** A ready store that answers the given products and counts the purchase flows it is asked to launch. */
    private static class Store extends BillingClient {
        /**
         * Fixed answer list, returned for any query whatever its parameters.
         */
        private final List<SkuDetails> products;
        /**
         * Read by the test after the tap, so it is left package-private.
         */
        int launches;

        Store(SkuDetails... products) {
            this.products = Arrays.asList(products);
        }

        /**
         * Always ready and connected, so the activity's readiness check passes.
         */
        @Override public boolean isReady() { return true; }
        /**
         * Answers synchronously, on the caller's thread and with OK, so the response arrives
         * within the same click.
         */
        @Override public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            listener.onSkuDetailsResponse(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), products);
        }
        /**
         * Counts the launch and returns OK, but never delivers a purchase update.
         */
        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            launches++;
            return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
        }
        @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
        /**
         * The remaining members return null or do nothing, so only the query and launch paths
         * above give real answers.
         */
        @Override public BillingResult isFeatureSupported(String feature) { return null; }
        @Override public Purchase.PurchasesResult queryPurchases(String skuType) { return null; }
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) { }
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { }
        @Override public void endConnection() { }
        @Override public void launchPriceChangeConfirmationFlow(Activity a, PriceChangeFlowParams p, PriceChangeConfirmationListener l) { }
        @Override public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener l) { }
        @Override public void queryPurchasesAsync(String skuType, PurchasesResponseListener l) { }
        @Override public void startConnection(BillingClientStateListener l) { }
    }

    /**
     * Idling after setup lets work the screen posted during creation run before the test reads any
     * view.
     */
    private static PurchaseActivity open() {
        PurchaseActivity a = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static String text(PurchaseActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the click runs whatever the click handler posted, such as toasts or started
     * activities.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
