package com.obrinex.storymaker.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    @Test
    public void showsPricesAndBuyingWithoutBillingRecordsNothing() {
        PurchaseActivity a = open();
        assertEquals("2,6$", text(a, R.id.txtPrice));
        assertEquals("1,7$", text(a, R.id.txt_price_sale));
        AppPreference pref = AppPreference.getInstance(a);
        pref.setString("price_remove_ads_origin", "5,00 €");
        pref.setString("price_remove_ads_sale", "3,00 €");
        a = open();
        assertEquals("5,00 €", text(a, R.id.txtPrice));
        assertEquals("3,00 €", text(a, R.id.txt_price_sale));
        assertTrue((((TextView) a.findViewById(R.id.txtPrice)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        click(a.findViewById(R.id.btn_buy_now));
        assertEquals("Billing client not ready", ShadowToast.getTextOfLatestToast());
        assertFalse(pref.getStateBilling());
        click(a.findViewById(R.id.imgClose));
        assertTrue(a.isFinishing());
    }

    @Test
    public void boughtStateShowsBoughtUnlocksProAndSkipsSplash() {
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).pushStateBilling(true);
        PurchaseActivity a = open();
        assertEquals(a.getString(R.string.bought), text(a, R.id.txt_buy_now));
        assertFalse(a.findViewById(R.id.btn_buy_now).isEnabled());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(a, CollectionDetailActivity.class).putExtra("DETAIL_CODE", "Classic");
        CollectionDetailActivity c = Robolectric.buildActivity(CollectionDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = c.findViewById(R.id.rcv_detail);
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.m_pro).getVisibility());
        }
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im_item_collection));
        Intent edit = shadowOf(c).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(R.layout.layout_classic_5, edit.getIntExtra("resId", -1));

        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    private static PurchaseActivity open() {
        PurchaseActivity a = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static String text(PurchaseActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
