/*
 * Walks the bank card and account-binding screens, reached through the mine tab, settings, account
 * management and account binding as bindAccount and cardList do. The card test depends on order.
 * The first tap on the list footer leads to setting a pay password, and only after that does the
 * footer open SetBankcardActivity. There an on-screen keypad checks the password before the card
 * name and number, the bank details and the SMS code are accepted. The added card is shown masked,
 * deleted from the manage screen, and the list falls back to its footer alone. The other test
 * saves an account and checks it is shown again.
 */
package com.ralrevia.gongjiangvideo.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.ui.AccountManageActivity;
import com.ralrevia.gongjiangvideo.ui.SettingActivity;
import com.ralrevia.gongjiangvideo.ui.AddBankcardActivity;
import com.ralrevia.gongjiangvideo.ui.BindAccoundActivity;
import com.ralrevia.gongjiangvideo.ui.BindAlipayActivity;
import com.ralrevia.gongjiangvideo.ui.FillinCardinfoActivity;
import com.ralrevia.gongjiangvideo.ui.ManageBankcardActivity;
import com.ralrevia.gongjiangvideo.ui.SetBankcardActivity;
import com.ralrevia.gongjiangvideo.ui.SetPaypswActivity;
import com.ralrevia.gongjiangvideo.ui.VerifyPhoneActivity;

import org.junit.Test;

public class BankAccountTest extends AppTestBase {

    /** Logs in, then mine tab, 设置, 账号管理 and 账号绑定. */
    private BindAccoundActivity bindAccount(String phone) {
        // Each step follows the screen that the previous click started, so any change to this
        // navigation path breaks every test here.
        MainActivity main = loginAs(phone, "123456");
        chooseTab(main, "我的", MyFragment.class);
        settle();
        click(main, R.id.cons_my_setting);
        SettingActivity setting = follow(main, SettingActivity.class);
        click(setting, R.id.rel_setting_accountmanage);
        AccountManageActivity manage = follow(setting, AccountManageActivity.class);
        click(manage, R.id.rel_accountmanage_bindaccount);
        return follow(manage, BindAccoundActivity.class);
    }

    private AddBankcardActivity cardList(String phone) {
        BindAccoundActivity bind = bindAccount(phone);
        click(bind, R.id.rel_bindaccount_bindblankcard);
        AddBankcardActivity cards = follow(bind, AddBankcardActivity.class);
        // Settling lets the card list load before the caller reads its toast or rows.
        settle();
        return cards;
    }

    private void keys(SetBankcardActivity set, String digits) {
        // Index i holds the id of key i, so keys[c - '0'] maps a digit character to its button; a
        // non-digit character gives an index outside 0 to 9 and throws.
        int[] keys = {R.id.btn_setbankcard_keyboard0, R.id.btn_setbankcard_keyboard1, R.id.btn_setbankcard_keyboard2,
                R.id.btn_setbankcard_keyboard3, R.id.btn_setbankcard_keyboard4, R.id.btn_setbankcard_keyboard5,
                R.id.btn_setbankcard_keyboard6, R.id.btn_setbankcard_keyboard7, R.id.btn_setbankcard_keyboard8,
                R.id.btn_setbankcard_keyboard9};
        for (char c : digits.toCharArray()) {
            click(set, keys[c - '0']);
        }
        // Settling after the last digit lets the password check finish before its toast is read.
        settle();
    }

    @Test
    public void cardIsAddedThroughThePayPasswordAndSmsChecksThenDeleted() {
        AddBankcardActivity cards = cardList("13800000001");
        // The account starts with no cards, so the list reports 暂无银行卡数据.
        assertEquals("暂无银行卡数据", toast());

        // Without a pay password the footer sends the user to set one first
        cards.findViewById(R.id.ll_addbank_container).performClick();
        SetPaypswActivity payPsw = follow(cards, SetPaypswActivity.class);
        click(payPsw, R.id.btn_setpaypsw_send);
        settle();
        // The code is read from server for this number only after send was clicked and settled, so
        // it must be requested first.
        type(payPsw, R.id.edit_setpaypsw_code, server.smsCode("13800000001"));
        type(payPsw, R.id.edit_setpaypsw_psw, "135790");
        type(payPsw, R.id.edit_setpaypsw_confirmpsw, "135790");
        click(payPsw, R.id.btn_setpaypsw_commit);
        waitFor(payPsw::isFinishing);

        cards.findViewById(R.id.ll_addbank_container).performClick();
        SetBankcardActivity set = follow(cards, SetBankcardActivity.class);
        // A wrong six-digit password closes the keypad screen, so the footer has to be tapped
        // again for a second try.
        keys(set, "111111");
        assertEquals("支付密码错误", toast());
        assertTrue(set.isFinishing());

        cards.findViewById(R.id.ll_addbank_container).performClick();
        set = follow(cards, SetBankcardActivity.class);
        keys(set, "135790");
        // 135790 matches the pay password set above, and the same screen then takes the holder
        // name and card number.
        assertEquals("验证成功", toast());
        type(set, R.id.edit_setbankcard_name, "张三");
        type(set, R.id.edit_setbankcard_carnum, "6222020200112345678");
        click(set, R.id.btn_setbankcard_next);
        FillinCardinfoActivity fill = follow(set, FillinCardinfoActivity.class);

        // The three fields are checked in the order bank, address, phone, with one toast for the
        // first empty one; filling them one at a time walks through each message.
        click(fill, R.id.btn_fillcardinfo_next);
        assertEquals("请先输入开户行", toast());
        type(fill, R.id.edit_fillcardinfo_kaihuhang, "工商银行");
        click(fill, R.id.btn_fillcardinfo_next);
        assertEquals("请先输入开户地址", toast());
        type(fill, R.id.edit_fillcardinfo_address, "北京市朝阳区支行");
        click(fill, R.id.btn_fillcardinfo_next);
        assertEquals("请先输入预留手机号", toast());
        type(fill, R.id.edit_fillcardinfo_phone, "13900000009");
        click(fill, R.id.btn_fillcardinfo_next);
        settle();
        VerifyPhoneActivity verify = follow(fill, VerifyPhoneActivity.class);

        click(verify, R.id.btn_verifyphone_send);
        settle();
        String code = server.smsCode("13900000009");
        // Builds a code that is surely wrong: 000000, unless the real code is 000000, in which
        // case 111111.
        type(verify, R.id.edit_verifyphone_code, code.equals("000000") ? "111111" : "000000");
        click(verify, R.id.btn_verifyphone_next);
        settle();
        assertEquals("验证码错误", toast());
        // A wrong code keeps the verify screen open, so the right code can be typed into the same
        // screen.
        assertFalse(verify.isFinishing());
        type(verify, R.id.edit_verifyphone_code, code);
        click(verify, R.id.btn_verifyphone_next);
        settle();
        assertTrue(verify.isFinishing());
        // The second settle lets the card list reload after the verify screen closes.
        settle();
        LRecyclerView list = cards.findViewById(R.id.recy_myaccount_bankcard);
        TextView number = list.getChildAt(0).findViewById(R.id.tv_cardlist_cardnum);
        // Only the last four digits are shown: the 19-digit number ending 5678 becomes three
        // masked groups followed by 5678.
        assertEquals("****    ****    ****    5678", number.getText().toString());

        click(cards, R.id.title_right_one_tv);
        ManageBankcardActivity manage = follow(cards, ManageBankcardActivity.class);
        settle();
        LRecyclerView manageList = manage.findViewById(R.id.recy_manage_bankcard);
        assertEquals("储蓄卡（尾号5678）", ((TextView) manageList.getChildAt(0)
                .findViewById(R.id.tv_manage_bankcard_info)).getText().toString());
        manageList.getChildAt(0).findViewById(R.id.btn_manage_bankcard_delete).performClick();
        settle();
        // Deleting the only card empties the manage list.
        assertEquals(0, manageList.getAdapter().getItemCount());
        // The card list reloads as well, so it is settled again before its count is read.
        settle();
        assertEquals(1, list.getAdapter().getItemCount()); // the footer alone
    }

    @Test
    public void alipayAccountIsCheckedSavedAndShownAgain() {
        BindAccoundActivity bind = bindAccount("13800000001");
        click(bind, R.id.rel_bindaccount_bindalipay);
        BindAlipayActivity alipay = follow(bind, BindAlipayActivity.class);
        settle();
        click(alipay, R.id.btn_bindalipay_commit);
        // The account field is checked before the name, and each empty field stops the commit with
        // its own toast.
        assertEquals("账号不能为空", toast());
        type(alipay, R.id.edit_bindalipay_account, "zhang@example.com");
        click(alipay, R.id.btn_bindalipay_commit);
        assertEquals("姓名不能为空", toast());
        type(alipay, R.id.edit_bindalipay_name, "张三");
        click(alipay, R.id.btn_bindalipay_commit);
        settle();
        // With both fields filled, the commit saves the account and closes the screen.
        assertTrue(alipay.isFinishing());

        click(bind, R.id.rel_bindaccount_bindalipay);
        alipay = follow(bind, BindAlipayActivity.class);
        settle();
        // Reopening the screen fills both fields from the saved binding.
        assertEquals("zhang@example.com", ((TextView) alipay.findViewById(R.id.edit_bindalipay_account)).getText().toString());
        assertEquals("张三", ((TextView) alipay.findViewById(R.id.edit_bindalipay_name)).getText().toString());
    }
}
