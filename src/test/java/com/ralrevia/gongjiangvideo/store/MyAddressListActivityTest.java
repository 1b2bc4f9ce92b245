/*
 * Exercises the shipping-address list: marking a default, adding an address with form checks,
 * editing it, and deleting rows until the list is empty. The form's refusals are read from toasts,
 * and the list is reread after each server round trip through settle. The checks build on each
 * other, because each default or delete changes which row the next tap refers to. Finally the list
 * is closed and reopened while empty, and the no-address message is checked.
 */
package com.ralrevia.gongjiangvideo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.AddAddressActivity;
import com.ralrevia.gongjiangvideo.ui.MyShopstoreActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.MyAddressListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class MyAddressListActivityTest extends StoreTestBase {

    /**
     * Submits the address form and returns the toast, which names the first field that still
     * fails.
     */
    private static String refusal(AddAddressActivity add) {
        click(add, R.id.btn_updateadress_commit);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps a row's default mark and returns the message that shows. */
    private String defaultTap(RecyclerView list, int position) {
        tap(row(list, position).findViewById(R.id.img_addressitem_check));
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void listAddEditDeleteAndDefault() {
        MyShopstoreActivity store = openStore("13800000001");
        tap(mine(store).findViewById(R.id.ll_shopmy_address));
        MyAddressListActivity addresses = follow(store, MyAddressListActivity.class);
        settle();
        RecyclerView list = addresses.findViewById(R.id.recy_wyaddress);
        assertEquals(Arrays.asList("张三", "李四"), texts(list, R.id.tv_addressitem_name));
        // Row 0 starts as the default, so tapping it is refused. Row 1 can be made the default,
        // and after that a second tap on row 1 is refused.
        assertEquals("已经是默认地址了", defaultTap(list, 0));
        assertEquals("设置成功", defaultTap(list, 1));
        assertEquals("已经是默认地址了", defaultTap(list, 1));

        click(addresses, R.id.title_right_one_tv);
        AddAddressActivity add = follow(addresses, AddAddressActivity.class);
        // The form checks the name, then the phone format, then the address, then the house
        // number.
        assertEquals("收货人姓名不能为空", refusal(add));
        type(add, R.id.edit_updateadress_name, "赵六");
        type(add, R.id.edit_updateadress_phone, "1390000");
        assertEquals("请输入正确的手机号", refusal(add));
        type(add, R.id.edit_updateadress_phone, "13900000006");
        assertEquals("收货地址不能为空", refusal(add));
        type(add, R.id.edit_updateadress_adress, "北京市朝阳区望京街1号");
        assertEquals("门牌号不能为空", refusal(add));
        type(add, R.id.edit_updateadress_details, "2号楼101");
        click(add, R.id.btn_updateadress_commit);
        settle();
        assertTrue(add.isFinishing());
        settle();
        // A new address is added at the end of the list, so it becomes row 2.
        assertEquals(Arrays.asList("张三", "李四", "赵六"), texts(list, R.id.tv_addressitem_name));
        assertEquals("设置成功", defaultTap(list, 0));

        // Editing opens the same form filled with the row's saved values; only the name is changed
        // before saving.
        tap(row(list, 2).findViewById(R.id.btn_addressitem_edit));
        AddAddressActivity edit = follow(addresses, AddAddressActivity.class);
        assertEquals("北京市朝阳区望京街1号", text(edit.getWindow().getDecorView(), R.id.edit_updateadress_adress));
        type(edit, R.id.edit_updateadress_name, "赵小六");
        click(edit, R.id.btn_updateadress_commit);
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(Arrays.asList("张三", "李四", "赵小六"), texts(list, R.id.tv_addressitem_name));

        // After row 2 is deleted, row 1 is made the default and then deleted. The one row left
        // then reports that it is already the default.
        tap(row(list, 2).findViewById(R.id.btn_addressitem_delete));
        settle();
        assertEquals("设置成功", defaultTap(list, 1));
        tap(row(list, 1).findViewById(R.id.btn_addressitem_delete));
        settle();
        assertEquals("已经是默认地址了", defaultTap(list, 0));
        tap(row(list, 0).findViewById(R.id.btn_addressitem_delete));
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
        // The emptied list is closed and opened again from the store so that the data is loaded
        // afresh, and an empty reply shows the no-data toast.
        addresses.finish();
        tap(mine(store).findViewById(R.id.ll_shopmy_address));
        follow(store, MyAddressListActivity.class);
        settle();
        assertEquals("暂无地址数据", ShadowToast.getTextOfLatestToast());
    }
}
