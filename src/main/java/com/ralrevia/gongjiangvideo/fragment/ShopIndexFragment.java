/*
 * Builds a multi-section index screen from a single request that sends the city code stored under
 * "cityStoreCode". A successful response is turned into section objects: banner, classification,
 * recommended goods and recommended stores, added to allList in that order. A new MulitAdpter is
 * then placed on the RecyclerView. The first load starts from onLazyInitView. Later loads start
 * from onSupportVisible when the last load did not succeed or the stored city code differs from
 * curCityCode, and allList is cleared first. The isLoadSuccess flag and curCityCode together
 * decide whether a visible fragment reloads.
 */
package com.ralrevia.gongjiangvideo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.mulittype.adapter.MulitAdpter;
import com.ralrevia.gongjiangvideo.mulittype.bean.BannerBean;
import com.ralrevia.gongjiangvideo.mulittype.bean.ClissifyBean;
import com.ralrevia.gongjiangvideo.mulittype.bean.RecomdGoodsBean;
import com.ralrevia.gongjiangvideo.mulittype.bean.RecomdStoreBean;
import com.ralrevia.gongjiangvideo.mulittype.bean.StoreIndexBean;
import com.ralrevia.gongjiangvideo.mulittype.decorate.Visitable;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.kecheng.KechengSearchActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class ShopIndexFragment extends SupportFragment {

    @BindView(R.id.recy_shopindex)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_shopindex_search)
    TextView btnSearch;

    Unbinder unbinder;
    /**
     * City code captured when the view is built and updated on reload, so onSupportVisible can
     * tell that the user changed city.
     */
    private String curCityCode;
    /**
     * Starts true so the first onSupportVisible does not issue a second request alongside the one
     * from onLazyInitView.
     */
    private boolean isLoadSuccess = true;

    /**
     * Holds the section objects for MulitAdpter. The order of insertion is the order in which the
     * sections appear on screen.
     */
    private List<Visitable> allList = new ArrayList<>();

    public static ShopIndexFragment newInstance() {

        Bundle args = new Bundle();

        ShopIndexFragment fragment = new ShopIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_index,container, false);
        // The ButterKnife binding is kept in unbinder and released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        initRecy();

        return view;
    }

    private void initRecy() {

        curCityCode = SPUtils.getInstance().getString("cityStoreCode");

        btnSearch.setFocusableInTouchMode(true);
        btnSearch.requestFocus();

        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        requestData();
    }

    private void requestData() {

        DialogUtils.showLoadingDlg(_mActivity);

        OkGo.<StoreIndexBean>post("https://www.api-host.example/tools/app_api.ashx?ac=get_kecheng_index")
                .tag("storeindex")
                .params("adcode",SPUtils.getInstance().getString("cityStoreCode"))
                .execute(new JsonCallback<StoreIndexBean>() {
                    @Override
                    public void onSuccess(Response<StoreIndexBean> response) {
                        DialogUtils.stopLoadingDlg();
                        // Cleared at the start of the response and set true only after the adapter
                        // is installed, so a non-"0" code leaves it false and the next visible
                        // event retries.
                        isLoadSuccess = false;
                        System.out.println("Re:"+String.valueOf(response.body()));
                        StoreIndexBean storeIndexBean = response.body();
                        String code = storeIndexBean.getCode();

                        if ("0".equals(code)) {

                            //banner
                            List<StoreIndexBean.DataBean.BannersBean> bannersBeanList = storeIndexBean.getData().getBanners();
                            BannerBean bannerBean = new BannerBean();
                            bannerBean.setBannersBeans(bannersBeanList);
                            // The banner and classification sections are always added, even when
                            // their lists are null. The goods and store sections below are added
                            // only when their lists are non-empty.
                            allList.add(bannerBean);

                            //tab分类
                            List<StoreIndexBean.DataBean.TypesBean> typesBeanList = storeIndexBean.getData().getTypes();
                            ClissifyBean clissifyBean = new ClissifyBean();
                            clissifyBean.setTypesBeans(typesBeanList);
                            allList.add(clissifyBean);

                            //推荐商品
                            List<StoreIndexBean.DataBean.GoodsBean> goodsBeanList = storeIndexBean.getData().getGoods();
                            RecomdGoodsBean recomdGoodsBean = new RecomdGoodsBean();
                            if (goodsBeanList!=null && goodsBeanList.size()>0) {
                                recomdGoodsBean.setGoodsBeanList(goodsBeanList);
                                allList.add(recomdGoodsBean);
                            }

                            //推荐店铺
                            List<StoreIndexBean.DataBean.BusinessesBean> businessesBeanList = storeIndexBean.getData().getBusinesses();
                            RecomdStoreBean recomdStoreBean = new RecomdStoreBean();
                            if (businessesBeanList!=null&&businessesBeanList.size()>0) {
                                recomdStoreBean.setStoreList(businessesBeanList);
                                allList.add(recomdStoreBean);
                            }

                            // A fresh adapter is built over allList on each success. loadAgain
                            // clears the list beforehand so sections are not duplicated.
                            MulitAdpter mulitAdpter = new MulitAdpter(allList);
                            mRecyclerView.setAdapter(mulitAdpter);
                            isLoadSuccess = true;
                        } else if ("99".equals(code)) {
                            // Code "99" defers to UserUtils.reLogin. Other non-"0" codes show the
                            // server's msg as a toast.
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(storeIndexBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<StoreIndexBean> response) {
                        super.onError(response);
                        // Marks the load as failed so the next onSupportVisible calls loadAgain.
                        isLoadSuccess = false;
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();

        SPUtils.getInstance().getString("cityStoreName");

        // A failed previous load triggers a reload no matter which city is selected. Otherwise a
        // reload happens only on a city change.
        if (!isLoadSuccess) {
            loadAgain();
        } else {
            // Reload when the selected city changed since the last load
            String cityCode = SPUtils.getInstance().getString("cityStoreCode");

            // TextUtils.equals treats two nulls as equal. A null stored code matching a null
            // curCityCode therefore does not trigger a reload.
            boolean b = TextUtils.equals(curCityCode, cityCode);
            if (!b) {
                curCityCode = cityCode;
                loadAgain();
            }
        }
    }

    private void loadAgain() {
        if (allList != null)
            allList.clear();
        // Clearing comes before the request, because onSuccess appends to allList rather than
        // replacing it.
        requestData();
    }

    public void initImmersionBar() {
        ImmersionBar.with(_mActivity)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(false, 0f)
                .flymeOSStatusBarFontColor(R.color.white_textcolor)
                .init();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        ImmersionBar.destroy(this);
        // Cancels the tagged index request when the fragment is hidden, in the same step that
        // tears down the immersion bar set up in onSupportVisible.
        OkGo.getInstance().cancelTag("storeindex");
    }
    @OnClick({R.id.btn_shopindex_search})
    public void onViewClicked(View view) {
        // Only the search button is bound here, and it opens KechengSearchActivity.
        switch (view.getId()) {
            case R.id.btn_shopindex_search:
                ActivityUtils.startActivity(KechengSearchActivity.class);
                break;
        }
    }
}
