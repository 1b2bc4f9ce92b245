/*
 * Builds the shop "my" page: it inflates the layout, binds its rows with ButterKnife and sends
 * each row click to an activity. onCreateView binds the views and keeps the Unbinder, and
 * onDestroyView releases it, so views are valid only between those two calls. The status bar is
 * styled each time the fragment becomes visible and torn down each time it is hidden, so the style
 * stays in step with what the user sees.
 */
package com.ralrevia.gongjiangvideo.fragment.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.order.MyOrder2Activity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.BusineEnterActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.MyAttentionStoreActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.MyBrowseGoodsActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.MyCollectGoodsActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.MyAddressListActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.MyOrderActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;

import me.yokeyword.fragmentation.SupportFragment;

public class ShopMyFragment extends SupportFragment {
    /**
     * The LinearLayout fields are filled by ButterKnife.bind in onCreateView; the click handler
     * works from view ids, not from these fields.
     */
    @BindView(R.id.ll_shopmy_attention)
    LinearLayout llAttention;
    @BindView(R.id.ll_shopmy_businessenter)
    LinearLayout llBusinessenter;
    @BindView(R.id.ll_shopmy_address)
    LinearLayout llShopmyAddress;
    @BindView(R.id.ll_shopmy_allorder)
    LinearLayout llShopmyAllorder;
    @BindView(R.id.ll_shopmy_browse)
    LinearLayout llShopmyBrowse;
    @BindView(R.id.ll_shopmy_collect)
    LinearLayout llShopmyCollect;
    @BindView(R.id.ll_shopmy_daifukuan)
    LinearLayout llShopmyDaifukuan;
    @BindView(R.id.ll_shopmy_daipingjia)
    LinearLayout llShopmyDaipingjia;
    @BindView(R.id.ll_shopmy_haveuse)
    LinearLayout llShopmyHaveuse;
    @BindView(R.id.ll_shopmy_unuse)
    LinearLayout llShopmyUnuse;
    /**
     * Set in onCreateView and released in onDestroyView, so it is non-null only after the view has
     * been created.
     */
    Unbinder unbinder;

    /**
     * The arguments Bundle is left empty; nothing in this class reads arguments.
     */
    public static ShopMyFragment newInstance() {
        Bundle args = new Bundle();

        ShopMyFragment fragment = new ShopMyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // attaching it here as well would add the view to the container twice.
        View view = inflater.inflate(R.layout.fragment_shop_my, container, false);
        // Binding must come after inflation so the ids resolve in this view; ButterKnife also
        // wires the @OnClick ids here, so each listed id must exist in the layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Fragmentation calls this each time the fragment becomes visible to the user, not only the
     * first time, so the bar is set again after every return.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
    }
    /**
     * Styles the host activity's bar: dark font is off, so status bar text is light. Flyme gets
     * its own text colour, and the KitKat navigation bar option is disabled. init() applies the
     * settings.
     */
    public void initImmersionBar() {
        ImmersionBar.with(_mActivity)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(false, 0.0f)
                .flymeOSStatusBarFontColor(R.color.white_textcolor)
                .init();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Releases this fragment's ImmersionBar state on hide, so the next onSupportVisible starts
        // from a fresh setup.
        ImmersionBar.destroy(this);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references so the destroyed view is not held; bound fields must
        // not be used until the next onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_shopmy_allorder, R.id.ll_shopmy_daifukuan, R.id.ll_shopmy_daipingjia, R.id.ll_shopmy_haveuse, R.id.ll_shopmy_unuse, R.id.ll_shopmy_businessenter, R.id.ll_shopmy_attention, R.id.ll_shopmy_collect, R.id.ll_shopmy_browse, R.id.ll_shopmy_address, R.id.ll_shopmy_goodsorder})
    public void onViewClicked(View view) {
        // The five order rows open MyOrder2Activity with one "ordertype" value each: allorder 4,
        // daifukuan 0, unuse 1, haveuse 2, daipingjia 3. These values must match what
        // MyOrder2Activity reads. The goods orders row opens MyOrderActivity on its first tab, 待付款
        // (0); there "ordertype" is the tab index 0-5.
        // The other rows start their activity with no extras.
        Bundle bundle=new Bundle();
        // One Bundle per click; only the order rows put "ordertype" in it. An id not matched by
        // any case does nothing.
        switch (view.getId()) {
            case R.id.ll_shopmy_allorder:
                bundle.putInt("ordertype",4);
                ActivityUtils.startActivity(bundle,MyOrder2Activity.class);
                break;
            case R.id.ll_shopmy_daifukuan:
                bundle.putInt("ordertype",0);
                ActivityUtils.startActivity(bundle,MyOrder2Activity.class);
                break;
            case R.id.ll_shopmy_daipingjia:
                bundle.putInt("ordertype",3);
                ActivityUtils.startActivity(bundle,MyOrder2Activity.class);
                break;
            case R.id.ll_shopmy_haveuse:
                bundle.putInt("ordertype",2);
                ActivityUtils.startActivity(bundle,MyOrder2Activity.class);
                break;
            case R.id.ll_shopmy_unuse:
                bundle.putInt("ordertype",1);
                ActivityUtils.startActivity(bundle,MyOrder2Activity.class);
                break;
            case R.id.ll_shopmy_businessenter:
                ActivityUtils.startActivity(BusineEnterActivity.class);
                break;
            case R.id.ll_shopmy_attention:
                ActivityUtils.startActivity(MyAttentionStoreActivity.class);
                break;
            case R.id.ll_shopmy_collect:
                ActivityUtils.startActivity(MyCollectGoodsActivity.class);
                break;
            case R.id.ll_shopmy_browse:
                ActivityUtils.startActivity(MyBrowseGoodsActivity.class);
                break;
            case R.id.ll_shopmy_address:
                ActivityUtils.startActivity(MyAddressListActivity.class);
                break;
            case R.id.ll_shopmy_goodsorder:
                bundle.putInt("ordertype",0);
                ActivityUtils.startActivity(bundle,MyOrderActivity.class);
                break;
        }
    }
}
