/*
 * Shows the store home page: a search entry that opens StoreSearchActivity, and a list of sections
 * built from one server response. Views are bound with ButterKnife in onCreateView, but the
 * request waits for onLazyInitView. A "0" response is turned into Visitable section beans in
 * display order, and a new MulitAdpter is set over them. isLoading and isCancelled link loading to
 * visibility. Going invisible mid-request cancels it and marks it cancelled. The next
 * onSupportVisible then clears allList and fetches again.
 */
package com.ralrevia.gongjiangvideo.fragment.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.ralrevia.gongjiangvideo.ui.shangcheng.StoreSearchActivity;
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

/**
 * 商家Frag
 */
public class ShopIndexFragment extends SupportFragment {
    @BindView(R.id.recy_shopindex)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.btn_shopindex_search)
    TextView btnSearch;
    /**
     * Read from SPUtils in initRecy. requestData reads SPUtils again for its adcode rather than
     * this field.
     */
    private String curCityCode;
    /**
     * Set false when any response or error arrives, and true only after the adapter is set on a
     * "0" response.
     */
    private boolean isLoadSuccess = true;
    /**
     * True from the start of requestData until its response or error, or until the fragment goes
     * invisible.
     */
    private boolean isLoading;
    /**
     * Set only when the fragment goes invisible during a request. It triggers one reload on the
     * next onSupportVisible.
     */
    private boolean isCancelled;
    /**
     * Sections in display order. requestData only appends, so loadAgain must clear it before
     * refetching to avoid repeated sections.
     */
    private List<Visitable> allList=new ArrayList<>();

    public static ShopIndexFragment newInstance() {
        Bundle args = new Bundle();
        ShopIndexFragment fragment = new ShopIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_index, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRecy();
        return view;
    }

    private void initRecy() {
        curCityCode = SPUtils.getInstance().getString("cityStoreCode");//当前地址代码
        btnSearch.setFocusableInTouchMode(true);
        btnSearch.requestFocus();
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(StoreSearchActivity.class);
            }
        });
        // Vertical list without reversed layout.
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Fragmentation calls onLazyInitView when the fragment first becomes visible, so a hidden
        // tab does not fetch until shown.
        requestData();
    }

    private void requestData() {
        DialogUtils.showLoadingDlg(_mActivity);
        isLoading = true;
        OkGo.<StoreIndexBean>post("https://www.video-mall.example/api/shop/indexData")
                .tag("storeindex")
                .params("adcode", SPUtils.getInstance().getString("cityStoreCode"))
                .execute(new JsonCallback<StoreIndexBean>() {
                    @Override
                    public void onSuccess(Response<StoreIndexBean> response) {
                        isLoading = false;
                        DialogUtils.stopLoadingDlg();
                        isLoadSuccess = false;
                        StoreIndexBean body = response.body();
                        // "0" builds the sections, "99" triggers relogin, and any other code
                        // toasts the server's message.
                        if ("0".equals(body.getCode())) {
                            //banner
                            List<StoreIndexBean.DataBean.BannersBean> mbannerBeans = body.getData().getBanners();
                            BannerBean bannerBean = new BannerBean();
                            bannerBean.setBannersBeans(mbannerBeans);
                            // The banner and category sections are added even when their lists are
                            // null or empty. Goods and businesses are added only when non-empty.
                            // Example: three goods and no businesses give a list of banner,
                            // category and goods, three items.
                            allList.add(bannerBean);
                            //分类
                            List<StoreIndexBean.DataBean.TypesBean> typeBeans = body.getData().getTypes();
                            ClissifyBean clissifyBean = new ClissifyBean();
                            clissifyBean.setTypesBeans(typeBeans);
                            allList.add(clissifyBean);
                            //推荐产品
                            List<StoreIndexBean.DataBean.GoodsBean> goodsBeans = body.getData().getGoods();
                            RecomdGoodsBean recomdGoodsBean = new RecomdGoodsBean();
                            if (goodsBeans != null && goodsBeans.size() > 0) {
                                recomdGoodsBean.setGoodsBeanList(goodsBeans);
                                allList.add(recomdGoodsBean);
                            }
                            //推荐商家
                            List<StoreIndexBean.DataBean.BusinessesBean> storeBeans = body.getData().getBusinesses();
                            RecomdStoreBean recomdStoreBean = new RecomdStoreBean();
                            if (storeBeans != null && storeBeans.size() > 0) {
                                recomdStoreBean.setStoreList(storeBeans);
                                allList.add(recomdStoreBean);
                            }
                            //多种类型适配器
                            MulitAdpter adpter = new MulitAdpter(allList);
                            mRecyclerView.setAdapter(adpter);
                            isLoadSuccess = true;
                        } else if ("99".equals(body.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<StoreIndexBean> response) {
                        // Clearing isLoading here means a later onSupportInvisible will not mark
                        // this finished request as cancelled.
                        super.onError(response);
                        isLoading = false;
                        isLoadSuccess = false;
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void loadAgain() {
        // Clearing first leaves only the sections from the coming response.
        if (allList != null) {
            allList.clear();
        }
        requestData();
    }

    public void initImmersionBar() {
        // Light status-bar text and no KitKat navigation-bar tint for this page.
        ImmersionBar.with(_mActivity)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(false, 0.0f)
                .flymeOSStatusBarFontColor(R.color.white_textcolor)
                .init();

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads only when the last request was cut off by going invisible. Otherwise the
        // sections already shown stay.
        if (isCancelled) {
            isCancelled = false;
            loadAgain();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Releases the ImmersionBar state tied to this fragment.
        ImmersionBar.destroy(this);
        // Only a request still running is recorded as cancelled. cancelTag runs either way, and
        // has nothing to stop when no request is pending.
        if (isLoading) {
            isLoading = false;
            isCancelled = true;
            DialogUtils.stopLoadingDlg();
        }
        OkGo.getInstance().cancelTag("storeindex");
    }
}
