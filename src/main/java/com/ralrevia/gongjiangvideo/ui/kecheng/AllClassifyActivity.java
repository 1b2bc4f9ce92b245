/*
 * Presents a two-pane category browser: a single-column list of top-level categories on the left
 * and a three-column grid of the selected category's children on the right. Both panes are filled
 * from the same endpoint, which returns the children of the category passed as pid, with 0 giving
 * the top level. On start the left list loads and one entry is marked selected, either the
 * classifyid passed in the intent or the first returned entry, and that entry's children are then
 * requested for the grid. Tapping a left entry clears the grid and requests its children, and
 * tapping a grid cell opens ClassKechengListActivity for that child. Responses use code "0" for
 * success and "99" for a session that needs a new login.
 */
package com.ralrevia.gongjiangvideo.ui.kecheng;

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
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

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
     * Category passed by the caller under "classifyid"; getInt returns 0 when the key is absent,
     * and 0 means fall back to the first category.
     */
    private int classifyid = 0;

    /**
     * stId of the first top-level category, used as the selection when no classifyid was passed.
     */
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
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            classifyid = bundle.getInt("classifyid");
        }
        // The grid is built first because the left list's response handler and click listener both
        // use rightAdapter and mLRecyclerViewAdapter2, which must exist by then.
        initRightRecy();
        initLeftRecy();

    }

    private void initLeftRecy() {
        recyLeft.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new ClassifyLeftAdapter(this);
        mLRecyclerViewAdapter1 = new LRecyclerViewAdapter(leftAdapter);
        recyLeft.setAdapter(mLRecyclerViewAdapter1);
        recyLeft.setLoadMoreEnabled(false); //禁用加载更多功能。
        recyLeft.setPullRefreshEnabled(false); //禁用下拉刷新功能。

        // pid 0 asks for the top-level categories. The request is tagged with the activity so it
        // can be cancelled by that tag.
        OkGo.<KechengClassBean>post("https://shop.example/tools/app_api.ashx?ac=get_allclass")
                .tag(this)
                .params("pid", 0)
                .execute(new JsonCallback<KechengClassBean>() {
                    @Override
                    public void onSuccess(Response<KechengClassBean> response) {
                        DialogUtils.stopLoadingDlg();
                        KechengClassBean body = response.body();
                        if ("0".equals(body.getCode())) {
                            List<KechengClassBean.DataBean> data = body.getData();
                            // When nothing is returned the handler stops before any grid request,
                            // so both panes stay empty.
                            if (data == null || data.size() == 0) {
                                ToastUtils.showShort("暂无数据，请重试");
                                return;
                            }
                            // Example: if the first entry has stId 12 and no classifyid was
                            // passed, entry 12 is highlighted and its children are requested; with
                            // classifyid 30, both the highlight and the request use 30 instead,
                            // without checking that 30 is in the list.
                            defaultFirstStid = data.get(0).getStId();
                            if (classifyid == 0) {
                                leftAdapter.setCurCheckStid(defaultFirstStid);
                            } else {
                                leftAdapter.setCurCheckStid(classifyid);
                            }
                            leftAdapter.addAll(data);
                            recyLeft.refreshComplete(data.size());
                            mLRecyclerViewAdapter1.notifyDataSetChanged();
                            if (classifyid == 0) {
                                requestRightData(defaultFirstStid);
                            } else {
                                requestRightData(classifyid);
                            }
                        } else if ("99".equals(body.getCode())) {
                            // With code 99 the user session is asked to log in again, and neither
                            // pane is filled.
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(body.getMsg());
                        }

                    }
                });

        leftAdapter.setOnLeftClassifyListener(new ClassifyLeftAdapter.OnLeftClassifyListener() {
            @Override
            public void clickLeft(int stid) {
                // addAll appends, so the grid is emptied first to keep the previous category's
                // children from mixing with the new ones.
                rightAdapter.clear();
                mLRecyclerViewAdapter2.notifyDataSetChanged();
                requestRightData(stid);
            }
        });
    }

    private void initRightRecy() {
        // Three cells per row.
        recyRight.setLayoutManager(new GridLayoutManager(this, 3));
        rightAdapter = new ClassifyRightAdapter(this);
        mLRecyclerViewAdapter2 = new LRecyclerViewAdapter(rightAdapter);
        recyRight.setAdapter(mLRecyclerViewAdapter2);
        recyRight.setLoadMoreEnabled(false); //禁用加载更多功能。
        recyRight.setPullRefreshEnabled(false); //禁用下拉刷新功能。
        rightAdapter.setOnRightClassifyClickListener(new ClassifyRightAdapter.OnRightClassifyClickListener() {
            @Override
            public void clickRight(int position) {
                // The position indexes the adapter's own data list, whose entries are the DataBean
                // items added in requestRightData, hence the cast.
                KechengClassBean.DataBean dataBean = (KechengClassBean.DataBean) rightAdapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("storestid", dataBean.getStId());
                ActivityUtils.startActivity(bundle, ClassKechengListActivity.class);
            }
        });
    }


    private void requestRightData(final int classId) {
        // Set before sending, so that a reply for an earlier category can be recognised as stale.
        curRightStid = classId;
        DialogUtils.showLoadingDlg(this);

        OkGo.<KechengClassBean>post("https://shop.example/tools/app_api.ashx?ac=get_allclass")
                .tag(this)
                .params("pid", classId)
                .execute(new JsonCallback<KechengClassBean>() {
                    @Override
                    public void onSuccess(Response<KechengClassBean> response) {
                        // Example: tapping 5 and then 7 sets this to 7; if the reply for 5 arrives
                        // later it is dropped here, before stopLoadingDlg, so the dialog stays up
                        // until the reply for 7 closes it.
                        if (classId != curRightStid) {
                            return;
                        }
                        DialogUtils.stopLoadingDlg();
                        KechengClassBean body = response.body();
                        if ("0".equals(body.getCode())) {
                            List<KechengClassBean.DataBean> data = body.getData();
                            // An empty result leaves the grid as it was cleared, with only the
                            // toast shown.
                            if (data == null || data.size() == 0) {
                                ToastUtils.showShort("暂无数据");
                                return;
                            }
                            rightAdapter.addAll(data);
                            recyRight.refreshComplete(data.size());
                            mLRecyclerViewAdapter2.notifyDataSetChanged();

                        } else if ("99".equals(body.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(body.getMsg());
                        }

                    }
                });
    }

    /**
     * The title bar's back button just closes the screen.
     */
    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }
}
