/*
 * Lists the user's crowdfunding entries in a pull-to-refresh list that loads 100 rows per page,
 * using the same `count` and `pageNum` paging as the collection screen. `requestData` appends each
 * page and adds its size to `count`. The load-more listener stops once a page returns fewer than
 * 100 rows. Tapping a row acts on its status: only approved entries open a detail screen, and the
 * rest show a toast.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.MyFreeRaiseAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.AllRaiseBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MyCrowdListActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_mycrowdlist)
    LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private int pageNum = 1;
    /**
     * Rows added since the last refresh. Load-more compares it with `pageNum * 100`: after one
     * page of 100, 100 is not below 100, so page 2 is fetched.
     */
    private int count = 0;
    private MyFreeRaiseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_crowdlist);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("我的公益");
        initRecy();
    }

    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyFreeRaiseAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Drops any in-flight page request so a stale response cannot append to the
                // cleared list.
                OkGo.getInstance().cancelTag(MyCrowdListActivity.this);
                adapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                count = 0;
                pageNum = 1;
                requestData();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                } else {
                    pageNum++;
                    requestData();
                }
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                AllRaiseBean.DataBean.RowsBean rowsBean = adapter.getDataList().get(position);

                // Status "0" and "2" only show a toast. Status "1" opens `DetailsFreeActivity`
                // with `cfId` as "raiseid" and "onlyshare" set to 1. Any other status does
                // nothing.
                switch (rowsBean.getStatus()) {
                    case "0":
                        ToastUtils.showShort("正在审核中");
                        break;
                    case "1":
                        Bundle bundle = new Bundle();
                        bundle.putInt("raiseid", rowsBean.getCfId());
                        bundle.putInt("onlyshare", 1);
                        ActivityUtils.startActivity(bundle, DetailsFreeActivity.class);
                        break;
                    case "2":
                        ToastUtils.showShort("已拒绝");
                        break;
                }


            }
        });


        requestData();

    }

    private void requestData() {

        // Sends only "page" and "rows". The rows value of 100 must match the 100 used in the
        // load-more check.
        OkGo.<AllRaiseBean>post("https://www.appserver.example/api/activity/getCFsType2")
                .tag(this)
                .params("page", pageNum)
                .params("rows", 100)
                .execute(new JsonCallback<AllRaiseBean>() {
                    @Override
                    public void onSuccess(Response<AllRaiseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        AllRaiseBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            List<AllRaiseBean.DataBean.RowsBean> list = bean.getData().getRows();
                            // An empty or null list toasts only on page 1. On a later page, an
                            // empty list falls through and adds nothing, ending the load with
                            // `refreshComplete(0)`.
                            if (pageNum == 1 && (null == list || list.size() == 0)) {
                                ToastUtils.showShort("暂无数据");
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            // A null list on a later page ends the load without touching `count`.
                            if (null == list) {
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            adapter.addAll(list);
                            count += list.size();
                            mRecyclerView.refreshComplete(list.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();

                        } else if ("99".equals(bean.getCode())) {
                            // Ends the refresh before sending the user to log in again, so the
                            // list is not left in its loading state.
                            mRecyclerView.refreshComplete(0);
                            UserUtils.getInstance().reLogin();
                        } else {
                            mRecyclerView.refreshComplete(0);
                        }
                    }
                });
    }
}
