/*
 * Shows every review for one lawyer in a pull-to-refresh, load-more list, fetched from the server
 * 100 at a time. onCreate reads the lawyer id from the intent and then builds the list. The first
 * request, the refresh callback and the load-more callback all go through requestData. pageNum and
 * count are shared between the listeners and the response handler: refresh resets both, each
 * successful page adds its row count, and load-more compares the two to decide whether another
 * page can exist.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.AllEvaluateAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.EvaluateBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class AllLawyerEvaluateActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_laywer_evaluate)
    LRecyclerView mRecyclerView;

    /**
     * Wrapper that LRecyclerView needs around adapter; data changes are announced through this
     * wrapper rather than through adapter itself.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private AllEvaluateAdapter adapter;
    private int pageNum = 1;
    /**
     * Total rows received since the last refresh, used together with pageNum to detect the last
     * page.
     */
    private int count = 0;
    private int antLawyerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_lawyerevaluate);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras the list is never set up, so no request is sent; a bundle lacking the key
        // yields lawyer id 0.
        if (bundle != null) {
            antLawyerId = bundle.getInt("lawyerid");
            tvMiddleTitle.setText("全部评价");
            initRecy();
        } else {
            ToastUtils.showShort("请重试");
        }
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllEvaluateAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Drops any page request still in flight, since every request is tagged with this
                // activity, so a stale response cannot append to the list being rebuilt.
                OkGo.getInstance().cancelTag(AllLawyerEvaluateActivity.this);
                // 刷新数据
                adapter.clear();
                // 刷新时需要调用notifyDataSetChanged()
                mLRecyclerViewAdapter.notifyDataSetChanged();
                count = 0;
                pageNum = 1;
                requestData();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A full page holds 100 rows, so receiving fewer than pageNum * 100 means the last
                // page was short. Example: page 1 returns 100 rows, count 100 is not below 100, so
                // page 2 is requested; if page 2 returns 40, count 140 is below 200 and loading
                // stops.
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                } else {
                    pageNum++;
                    requestData();
                }
            }
        });
        requestData();
    }

    private void requestData() {
        // Requests page pageNum of up to 100 reviews for antLawyerId; the tag is what lets refresh
        // cancel it.
        OkGo.<EvaluateBean>post("https://www.video.example/api/lawyer/queryCommentByLawyer")
                .tag(this)
                .params("lawyerId", antLawyerId)
                .params("page", pageNum)
                .params("rows", 100)
                .execute(new JsonCallback<EvaluateBean>() {
                    @Override
                    public void onSuccess(Response<EvaluateBean> response) {
                        DialogUtils.stopLoadingDlg();
                        EvaluateBean bean = response.body();
                        // Code "0" is success, "99" sends the user to log in again, and any other
                        // code just ends the loading state.
                        if ("0".equals(bean.getCode())) {
                            List<EvaluateBean.DataBean.RowsBean> rows = bean.getData().getRows();
                            // Only an empty first page means the lawyer has no reviews. A null
                            // list on a later page just ends loading, while an empty non-null
                            // later page falls through and adds nothing.
                            if (pageNum == 1 && (rows == null || rows.size() == 0)) {
                                ToastUtils.showShort("暂无评价");
                                //空数据
                                mRecyclerView.refreshComplete(0);
                            } else if (rows == null) {
                                mRecyclerView.refreshComplete(0);
                            } else {
                                adapter.addAll(rows);
                                // count grows only here, and the load-more check relies on it.
                                count = count + rows.size();
                                mRecyclerView.refreshComplete(rows.size());
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            }
                        } else if ("99".equals(bean.getCode())) {
                            mRecyclerView.refreshComplete(0);
                            UserUtils.getInstance().reLogin();
                        } else {
                            mRecyclerView.refreshComplete(0);
                        }
                    }
                });
    }

    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }
}
