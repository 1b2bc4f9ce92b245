/*
 * Shows a two-pane category browser: a vertical list of top-level categories on the left and a
 * three-column grid of the selected category's children on the right. Both panes load from the
 * same endpoint with a parent id, 0 for the top level and the chosen category's id for its
 * children. A left tap clears the grid and requests new children. curRightStid records the latest
 * request so that an older, slower response cannot fill the grid. Tapping a grid item opens the
 * store list for that child category.
 */
package com.ralrevia.gongjiangvideo.ui.shangcheng;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.ClassifyLeftAdapter;
import com.ralrevia.gongjiangvideo.adapter.ClassifyRightAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.KechengClassBean;
import com.ralrevia.gongjiangvideo.bean.ShopClassifyBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

//全部分类
public class AllClassifyActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_allclassify_left)
    LRecyclerView recyLeft;
    @BindView(R.id.recy_allclassify_right)
    LRecyclerView recyRight;

    private ClassifyLeftAdapter leftAdapter;
    private ClassifyRightAdapter rightAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter1 = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter2 = null;
    /**
     * Read from the launching intent. 0, which getInt also returns when the extra is absent, means
     * the first top-level category is preselected instead.
     */
    private int classifyid = 0;//当前分类id

    //默认选中的左边条目对应的stid
    private int defaultFirstStid;

    /**
     * The category whose children the grid should show; responses for any other one are dropped.
     */
    private int curRightStid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_classify);
        ButterKnife.bind(this);

        tvMiddleTitle.setText("全部分类");
        //获取传进来的分类id
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            classifyid = extras.getInt("classifyid");
        }
        // initRightRecy must run first because the left list's response and click callbacks use
        // rightAdapter and mLRecyclerViewAdapter2, which it creates.
        initRightRecy();
        initLeftRecy();
    }


    private void initLeftRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyLeft.setLayoutManager(layoutManager);
        leftAdapter = new ClassifyLeftAdapter(this);
        mLRecyclerViewAdapter1 = new LRecyclerViewAdapter(leftAdapter);
        recyLeft.setAdapter(mLRecyclerViewAdapter1);
        // Pull-to-refresh and load-more are both off, so the list is filled only by the request
        // below.
        recyLeft.setLoadMoreEnabled(false);
        recyLeft.setPullRefreshEnabled(false);
        //请求左边侧边栏分类数据
        OkGo.<ShopClassifyBean>post("https://www.mall.example/api/shop/queryTypesByPid")
                .tag(this)
                .params("pid", 0)
                .execute(new JsonCallback<ShopClassifyBean>() {
                    @Override
                    public void onSuccess(Response<ShopClassifyBean> response) {
                        DialogUtils.stopLoadingDlg();
                        ShopClassifyBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            List<ShopClassifyBean.DataBean> listData = bean.getData();
                            if (listData == null || listData.size() == 0) {
                                ToastUtils.showShort("暂无数据，请重试");
                                return;
                            }

                            // The first top-level item is the fallback selection when no category
                            // id was passed in.
                            defaultFirstStid = listData.get(0).getStId();
                            // Example: with classifyid 12, item 12 is highlighted and its children
                            // are requested. With classifyid 0 and a first item of stId 3, item 3
                            // is highlighted and the children of 3 are requested.
                            if (classifyid == 0) {
                                leftAdapter.setCurCheckStid(defaultFirstStid);
                            } else {//全部分类传过来的id不为0的，则默认左边侧边栏条目置为该id
                                leftAdapter.setCurCheckStid(classifyid);
                            }

                            // Copying into a KechengClassBean.DataBean list compiles only because
                            // ShopClassifyBean.DataBean is a subtype of it. The adapter appends,
                            // which works here because the left list starts empty.
                            leftAdapter.addAll(new ArrayList<KechengClassBean.DataBean>(listData));
                            recyLeft.refreshComplete(listData.size());
                            mLRecyclerViewAdapter1.notifyDataSetChanged();

                            if (classifyid == 0) {
                                //请求第一个左边侧边栏条目的小分类列表
                                requestRightData(defaultFirstStid);
                            } else {//全部分类传过来的id不为0的，则默认左边侧边栏条目置为该id
                                requestRightData(classifyid);
                            }

                        } else if ("99".equals(bean.getCode())) {
                            // Code 99 is handled as an expired login and hands off to reLogin. Any
                            // other non-zero code shows the server's message.
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });


        leftAdapter.setOnLeftClassifyListener(new ClassifyLeftAdapter.OnLeftClassifyListener() {
            @Override
            public void clickLeft(int stid) {
                // The grid adapter appends on each response, so it is cleared before the new
                // category's children are requested.
                rightAdapter.clear();
                mLRecyclerViewAdapter2.notifyDataSetChanged();

                //stid为点击的侧边栏条目stid;通过stid获取该条目下的小分类列表
                requestRightData(stid);

            }
        });
    }

    private void initRightRecy() {
        // Three columns per row for the child categories.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyRight.setLayoutManager(gridLayoutManager);
        rightAdapter = new ClassifyRightAdapter(this);
        mLRecyclerViewAdapter2 = new LRecyclerViewAdapter(rightAdapter);
        recyRight.setAdapter(mLRecyclerViewAdapter2);
        recyRight.setLoadMoreEnabled(false);
        recyRight.setPullRefreshEnabled(false);
        rightAdapter.setOnRightClassifyClickListener(new ClassifyRightAdapter.OnRightClassifyClickListener() {
            @Override
            public void clickRight(int position) {
                // position indexes the adapter's own data list. The chosen item's id is passed on
                // as storestid.
                KechengClassBean.DataBean bean = rightAdapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("storestid", bean.getStId());
                ActivityUtils.startActivity(bundle, ClissifyStoreListActivity.class);

            }
        });


    }

    private void requestRightData(final int stid) {
        // Stored before the request goes out so that the callback can compare its own stid with
        // the newest one.
        curRightStid = stid;
        //请求该条目下的小分类列表
        DialogUtils.showLoadingDlg(this);
        OkGo.<ShopClassifyBean>post("https://www.mall.example/api/shop/queryTypesByPid")
                .tag(this)
                .params("pid", stid)
                .execute(new JsonCallback<ShopClassifyBean>() {
                    @Override
                    public void onSuccess(Response<ShopClassifyBean> response) {
                        // Example: tapping category 5 and then 7 sets curRightStid to 7. If the
                        // reply for 5 arrives later it is dropped here, and the loading dialog
                        // stays open until the reply for 7 closes it.
                        if (stid != curRightStid) {
                            return;
                        }
                        DialogUtils.stopLoadingDlg();
                        ShopClassifyBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            List<ShopClassifyBean.DataBean> listData = bean.getData();
                            //判断是否为空
                            if (listData == null || listData.size() == 0) {
                                // An empty child list only shows a toast, so a grid cleared by a
                                // left tap stays empty.
                                ToastUtils.showShort("暂无数据");
                                return;
                            }

                            rightAdapter.addAll(new ArrayList<KechengClassBean.DataBean>(listData));
                            recyRight.refreshComplete(listData.size());
                            mLRecyclerViewAdapter2.notifyDataSetChanged();

                        } else if ("99".equals(bean.getCode())) {
                            // Same code handling as the left list: 99 triggers reLogin, and other
                            // codes show the server's message.
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });

    }


    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }
}
