/*
 * Shows one shop's page. The shop id comes from the launch extras, and a header request fetches
 * the shop details and the user's follow state. Only when that request succeeds are the tabs, the
 * right goods list and then the left category list set up. The first category then triggers the
 * first goods request, which loads 100 rows per page. The two tabs hide or show the fragment from
 * the layout, and the follow button switches between two server calls based on antCollect. Every
 * response follows one rule: code "0" is success, "99" forces a new login, and anything else shows
 * the server's message.
 */
package com.ralrevia.gongjiangvideo.ui.shangcheng;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.StoreLeftAdapter;
import com.ralrevia.gongjiangvideo.adapter.StoreRightAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.RightGoodListBean;
import com.ralrevia.gongjiangvideo.bean.ShopDetailsBean;
import com.ralrevia.gongjiangvideo.bean.ShopLeftBean;
import com.ralrevia.gongjiangvideo.bean.TabEntity;
import com.ralrevia.gongjiangvideo.fragment.store.BusinessFragment;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailsActivity extends BaseActivity {

    @BindView(R.id.img_storedetails_top)
    ImageView imgTop;
    @BindView(R.id.img_storedetails_back)
    ImageView imgBack;
    @BindView(R.id.btn_storedetails_attente)
    TextView btnAttente;
    @BindView(R.id.tv_storedetails_storename)
    TextView tvStorename;
    @BindView(R.id.tv_storedetails_storetype)
    TextView tvStoretype;
    @BindView(R.id.tv_storedetails_storesales)
    TextView tvStoresales;
    @BindView(R.id.img_storedetails_storeimg)
    ImageView imgStore;
    @BindView(R.id.tab_storedetails)
    CommonTabLayout tabLayout;
    @BindView(R.id.cons_storedetails_top)
    ConstraintLayout consStoredetailsTop;
    @BindView(R.id.recy_storedetails_left)
    LRecyclerView recyLeft;
    @BindView(R.id.recy_storedetails_right)
    LRecyclerView recyRight;
    @BindView(R.id.guidelin_storedetails)
    Guideline guidelinStoredetails;
    @BindView(R.id.tv_storedetails_attentenum)
    TextView tvAttentenum;

    /**
     * Filled by initTab with one entry per mTitles item, in the same order as the positions
     * handled in onTabSelect: 0 for goods, 1 for the merchant fragment.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"商品", "商家"};
    private GlideImageLoader imageLoader = null;//加载图片
    /**
     * Taken from the layout in onCreate and hidden at once, so the page opens on the goods tab;
     * only selecting tab 1 shows it again.
     */
    BusinessFragment fragmentStore;

    //以下为商品列表
    private LRecyclerViewAdapter mLRecyclerViewAdapter1 = null;
    /**
     * Wraps rightAdapter; after each change to the goods list the code notifies this wrapper, not
     * rightAdapter itself.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter2 = null;
    private StoreLeftAdapter leftAdapter;
    private StoreRightAdapter rightAdapter;

    /**
     * Page sent with the next goods request. It is reset to 1 whenever the category changes and
     * raised by one in onLoadMore.
     */
    private int pageNum = 1;
    /**
     * Number of goods rows loaded so far for curStid, compared with pageNum * 100 to decide
     * whether another page can exist.
     */
    private int count = 0;
    private int curStid;//当前点击的左侧分类id

    /**
     * Read from the "businessid" extra and sent as busiId by the header, category and follow
     * requests.
     */
    private int antStoreId;//店铺id
    /**
     * 1 means the user follows this shop. It is set from the header response, changed only when
     * setAttent or cancelCollect succeeds, and read by onViewClicked to pick which call to make.
     */
    private int antCollect;//关注状态


    private ShopDetailsBean.DataBean.BusinessBean curBean;//用于商家页面数据填充

    /**
     * Stays null until the header request succeeds and calls setCurBean.
     */
    public ShopDetailsBean.DataBean.BusinessBean getCurBean() {
        return curBean;
    }

    public void setCurBean(ShopDetailsBean.DataBean.BusinessBean curBean) {
        this.curBean = curBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_details);
        ButterKnife.bind(this);
        imageLoader= new GlideImageLoader(this);
        // The hide is committed before any data arrives, so the merchant fragment is never visible
        // until tab 1 is chosen.
        fragmentStore = (BusinessFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_storedetails_store);
        getSupportFragmentManager().beginTransaction().hide(fragmentStore).commit();
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, nothing is requested and the page stays empty after the toast. If
        // the bundle exists but has no "businessid", getInt returns 0 and that id is requested.
        if (bundle!=null){
            antStoreId = bundle.getInt("businessid");
            getStoreInfo();
        }else {
            ToastUtils.showShort("未获取到店铺ID，请重试");
        }

    }

    //获取店铺简介、关注状态、关注人数
    private void getStoreInfo() {
        // The loading dialog shown here is closed in onSuccess. The category callback in
        // initLeftRecy also calls stopLoadingDlg without showing one itself.
        DialogUtils.showLoadingDlg(this);
        OkGo.<ShopDetailsBean>post("https://www.mall.example/api/shop/queryBusiDetail").tag(this)
                .params("busiId", antStoreId)
                .execute(new JsonCallback<ShopDetailsBean>(){
                    @Override
                    public void onSuccess(Response<ShopDetailsBean> response) {
                        DialogUtils.stopLoadingDlg();
                        ShopDetailsBean bean = response.body();
                        if ("0".equals(bean.getCode())){
                            // The setup order matters: initRightRecy runs before initLeftRecy. The
                            // left list's async result and click listener both use rightAdapter,
                            // recyRight and mLRecyclerViewAdapter2, which initRightRecy creates.
                            initTab();
                            antCollect = bean.getData().getIsMyAttention();
                            if (antCollect==1){
                                btnAttente.setText("已关注");
                            }else {
                                btnAttente.setText("关注");
                            }
                            ShopDetailsBean.DataBean.BusinessBean bussness = bean.getData().getBusiness();
                            setCurBean(bussness);

                            //设置顶部页面内容
                            //顶部模糊背景
                            imageLoader.displayBlur(bussness.getBusinessImg(),imgTop,15);
                            // The same shop image is loaded twice: blurred with radius 15 into the
                            // header background, and unblurred into the shop icon.
                            imageLoader.display(imgStore,bussness.getBusinessImg(),5f);
                            tvStorename.setText(bussness.getBusinessName());
                            tvStoretype.setText(bussness.getOperateTypeName());
                            // A saleNum of 42, for example, displays as "月销42单".
                            tvStoresales.setText("月销"+bussness.getSaleNum()+"单");
                            //设置关注人数
                            tvAttentenum.setText(bean.getData().getAttentionNums()+"人关注");
                            initRightRecy();
                            initLeftRecy();


                        }else if ("99".equals(bean.getCode())){
                            UserUtils.getInstance().reLogin();
                        }else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Tab entries are appended without clearing mTabEntities, so tabs are only correct if this
     * runs once per page, as the single header request ensures.
     */
    private void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        tabLayout.setTabData(mTabEntities);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position){
                    case 0:
                        getSupportFragmentManager().beginTransaction()
                                .hide(fragmentStore).commit();
                        // The follower count shows only on the merchant tab. INVISIBLE, unlike
                        // GONE, keeps its space so the header layout does not shift.
                        tvAttentenum.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        // The show is committed only when the fragment is hidden, so selecting tab
                        // 1 again does not commit a second transaction.
                        if (fragmentStore.isHidden()) {
                            getSupportFragmentManager().beginTransaction()
                                    .show(fragmentStore).commit();
                            tvAttentenum.setVisibility(View.VISIBLE);
                        }
                        break;

                }

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void initRightRecy(){
        //右侧商品列表
        recyRight.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new StoreRightAdapter(this);
        mLRecyclerViewAdapter2 = new LRecyclerViewAdapter(rightAdapter);
        recyRight.setAdapter(mLRecyclerViewAdapter2);
        // Pull-to-refresh is off and load-more is on; every page comes from requestRightData using
        // curStid and pageNum.
        recyRight.setLoadMoreEnabled(true);
        recyRight.setPullRefreshEnabled(false);
        //设置上拉加载和下拉刷新监听
        recyRight.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the list and resets paging to page 1 of curStid before requesting, the
                // same reset done on a left-category click.
                rightAdapter.clear();
                mLRecyclerViewAdapter2.notifyDataSetChanged();
                count = 0;
                pageNum = 1;
                requestRightData(curStid);
            }
        });
        recyRight.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //已加载完所有数据时不再加载
                if (count< pageNum *100){
                    // A page shorter than 100 rows means the end was reached. For example, page 1
                    // returning 37 rows gives 37 < 100, so no more pages load. Page 1 returning
                    // 100 rows gives 100 < 100 false, so page 2 is requested.
                    recyRight.setNoMore(true);
                }else {
                    // pageNum is raised before the request so requestRightData sends the next
                    // page, whose rows are appended to those already shown.
                    pageNum++;
                    requestRightData(curStid);
                }
            }
        });
        //设置RecyclerView分割线和颜色
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.line_gray)
                .build();
        recyRight.addItemDecoration(divider);
        //设置item点击事件
        mLRecyclerViewAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes rightAdapter's data list, which holds all loaded pages in
                // order.
                RightGoodListBean.DataBean.RowsBean rowsBean = rightAdapter.getDataList().get(position);
                //进入商品详情
                Bundle bundle = new Bundle();
                bundle.putInt("goodsid",rowsBean.getGoodsId());
                // Bought from a shop page, the goods is ordered with a delivery address.
                bundle.putBoolean("fromstore", true);
                ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
            }
        });

    }

    //左侧栏目
    private void initLeftRecy() {
        //左侧分类列表
        recyLeft.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new StoreLeftAdapter(this);
        mLRecyclerViewAdapter1 = new LRecyclerViewAdapter(leftAdapter);
        recyLeft.setAdapter(mLRecyclerViewAdapter1);
        // The category list has no paging or refresh and is filled once from the request below.
        recyLeft.setLoadMoreEnabled(false);
        recyLeft.setPullRefreshEnabled(false);

        //获取店铺分类
        OkGo.<ShopLeftBean>post("https://www.mall.example/api/shop/queryTypesByShop").tag(this)
                .params("busiId",antStoreId)
                .execute(new JsonCallback<ShopLeftBean>(){
                    @Override
                    public void onSuccess(Response<ShopLeftBean> response) {
                        DialogUtils.stopLoadingDlg();
                        ShopLeftBean bean = response.body();
                        if ("0".equals(bean.getCode())){
                            List<ShopLeftBean.DataBean> data = bean.getData();
                            // With no categories, curStid stays 0 and no goods request is made, so
                            // the right list stays empty.
                            if (data==null||data.size()==0){
                                ToastUtils.showShort("暂无数据");
                                return;
                            }
                            leftAdapter.addAll(data);
                            // refreshComplete receives the number of rows just added so the list
                            // can end its loading state.
                            recyLeft.refreshComplete(data.size());
                            mLRecyclerViewAdapter1.notifyDataSetChanged();
                            //获取左侧第一个分类下的商品
                            curStid = data.get(0).getStId();
                            requestRightData(curStid);

                        }else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });

        //左侧点击后刷新右侧列表
        leftAdapter.setOnStoreLeftRecyListener(new StoreLeftAdapter.OnStoreLeftRecyListener() {
            @Override
            public void clidkLeft(int stid) {
                // Switching category drops the previous category's goods and paging state, then
                // loads page 1 of the chosen stid.
                rightAdapter.clear();
                mLRecyclerViewAdapter2.notifyDataSetChanged();
                count = 0;
                pageNum = 1;
                curStid = stid;
                requestRightData(curStid);
            }
        });


    }

    //右侧商品信息
    private  void requestRightData(int stid ) {

        DialogUtils.showLoadingDlg(this);
        // Sends the category id, the current pageNum and a fixed page size of 100. That size must
        // match the 100 in onLoadMore's end-of-data check.
        OkGo.<RightGoodListBean>post("https://www.mall.example/api/shop/queryProductsByType").tag(this)
                .params("stId", stid)
                .params("page", pageNum)
                .params("rows", 100)
                .execute(new JsonCallback<RightGoodListBean>() {
                    @Override
                    public void onSuccess(Response<RightGoodListBean> response) {
                        DialogUtils.stopLoadingDlg();
                        RightGoodListBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            List<RightGoodListBean.DataBean.RowsBean> rows = bean.getData().getRows();
                            // An empty page keeps the items already shown and ends
                            // load-more.
                            if (rows == null || rows.size() == 0) {
                                recyRight.refreshComplete(0);
                                recyRight.setNoMore(true);
                                return;
                            }
                            // Rows are appended, never replaced; any caller that needs a fresh
                            // list clears rightAdapter and resets count and pageNum first.
                            rightAdapter.addAll(rows);
                            count += rows.size();
                            //数据加载完毕,隐藏上拉加载更多
                            recyRight.refreshComplete(rows.size());
                            mLRecyclerViewAdapter2.notifyDataSetChanged();

                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            // On an error code, refreshComplete(0) ends the loading footer and
                            // keeps the rows already shown.
                            recyRight.refreshComplete(0);
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }
    @OnClick({R.id.img_storedetails_back, R.id.btn_storedetails_attente})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_storedetails_back:
                finish();
                break;
            case R.id.btn_storedetails_attente:
                // Follow state changes only when the server confirms, so if a call returns an
                // error code the button and antCollect stay as they were.
                if (antCollect==1){
                    cancelCollect();
                }else {
                    setAttent();
                }
                break;
        }
    }

    private void setAttent() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.mall.example/api/shop/addAttention").tag(this)
                .params("busiId",antStoreId)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        if ("0".equals(bean.getCode())){
                            // antCollect and the button label are updated together, keeping the
                            // next click's choice of call consistent with the text shown.
                            antCollect =1;
                            btnAttente.setText("已关注");
                        }else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

    //取消关注
    private void cancelCollect() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.mall.example/api/shop/resetAttention").tag(this)
                .params("busiId",antStoreId)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        if ("0".equals(bean.getCode())){
                            antCollect =0;
                            btnAttente.setText("关注");
                        }else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }
}
