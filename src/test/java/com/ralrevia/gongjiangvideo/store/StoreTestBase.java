package com.ralrevia.gongjiangvideo.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.store.MainShopFragment;
import com.ralrevia.gongjiangvideo.fragment.store.ShopMyFragment;
import com.ralrevia.gongjiangvideo.ui.MyShopstoreActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.MyOrderActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Steps shared by the store module's tests. */
public abstract class StoreTestBase extends AppTestBase {
    /** The main screen that logging in opened. */
    protected MainActivity main;

    /** Logs in and opens the store module as the VIP page and the aid-plan page start it. */
    protected MyShopstoreActivity openStore(String phone) {
        main = loginAs(phone, "123456");
        MyShopstoreActivity store = Robolectric.buildActivity(MyShopstoreActivity.class).setup().get();
        settle();
        return store;
    }

    /** Presses the store module's bottom tab with that title. */
    protected static void storeTab(MyShopstoreActivity store, String title) {
        ViewGroup strip = (ViewGroup) ((CommonTabLayout) store.findFragment(MainShopFragment.class).requireView()
                .findViewById(R.id.store_tablayout)).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView t = strip.getChildAt(i).findViewById(com.flyco.tablayout.R.id.tv_tab_title);
            if (title.contentEquals(t.getText())) {
                strip.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Presses the 我的 tab and returns its screen. */
    protected static View mine(MyShopstoreActivity store) {
        storeTab(store, "我的");
        return store.findFragment(MainShopFragment.class).findChildFragment(ShopMyFragment.class).requireView();
    }

    /** Opens the goods orders from the store's 我的 tab. */
    protected MyOrderActivity openGoodsOrders(MyShopstoreActivity store) {
        tap(mine(store).findViewById(R.id.ll_shopmy_goodsorder));
        MyOrderActivity orders = follow(store, MyOrderActivity.class);
        settle();
        return orders;
    }

    /** Taps the pay button and chooses the balance in the pay dialog. */
    protected static void payByBalance(FragmentActivity on, int payButton) {
        click(on, payButton);
        on.getSupportFragmentManager().executePendingTransactions();
        Fragment dialog = on.getSupportFragmentManager().findFragmentByTag("payOrderDialog");
        tap(dialog.requireView().findViewById(R.id.img_payorder_yuer));
    }

    /** The list's row at position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of view textId in each row of the list. */
    protected static List<String> texts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(text(row(list, i), textId));
        }
        return out;
    }

    /** Taps a view and runs the main looper. */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that {@code from} started last must be {@code cls}; returns its int extra {@code key}. */
    protected static int started(Activity from, Class<? extends Activity> cls, String key) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next.getIntExtra(key, -1);
    }
}
