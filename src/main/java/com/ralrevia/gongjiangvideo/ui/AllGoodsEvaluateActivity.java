/*
 * Paged list of all evaluations for one item, whose id comes from the procudtid extra. requestData
 * fetches page pageNum at 100 rows each, appends the rows and adds their number to count.
 * Pull-to-refresh clears everything and starts again at page 1, while load-more compares count
 * with pageNum * 100 to decide whether a further page can exist. Without extras the screen only
 * shows a retry toast and sets up no list.
 */
package com.ralrevia.gongjiangvideo.ui;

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

/**
 * description：全部评价界面
 */
public class AllGoodsEvaluateActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_allevaluate)
    LRecyclerView mRecyclerView;
    private AllEvaluateAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private int pageNum = 1;
    /**
     * Running total of rows received since the last refresh. Load-more uses it to tell whether the
     * latest page came back full.
     */
    private int count = 0;  //分页加载，记录数据的总条数，为了判断什么时候没有更多数据
    /**
     * Read from the extra keyed procudtid and sent as kecheng_id.
     */
    private int antGoodsId;//课程ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_evaluate);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            antGoodsId = extras.getInt("procudtid");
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
        //监听
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancelling requests tagged with this activity stops a page still in flight from
                // appending into the list being rebuilt.
                OkGo.getInstance().cancelTag(AllGoodsEvaluateActivity.this);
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
                // Every page asks for 100 rows, so more can exist only if every page so far was
                // full. With pageNum 1 and count 100, page 2 is requested; with count 37, the list
                // is marked as having no more.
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
        // rows here must stay equal to the 100 used in the load-more check, or that check
        // misjudges when data runs out.
        OkGo.<EvaluateBean>post("https://www.shop.example/tools/app_api.ashx?ac=kecheng_evaluate_list")
                .tag(this)
                .params("kecheng_id", antGoodsId)
                .params("page", pageNum)
                .params("rows", 100)
                .params("user_token", UserUtils.getInstance().getToken())
                .execute(new JsonCallback<EvaluateBean>() {
                    @Override
                    public void onSuccess(Response<EvaluateBean> response) {
                        DialogUtils.stopLoadingDlg();
                        EvaluateBean dto = response.body();
                        if ("0".equals(dto.getCode())) {
                            List<EvaluateBean.DataBean.RowsBean> data = dto.getData().getRows();
                            // The empty-state toast is shown only for the first page, so an empty
                            // later page just appends nothing.
                            if (pageNum == 1) {
                                if (data == null || data.size() == 0) {
                                    ToastUtils.showShort("暂无评价");
                                    mRecyclerView.refreshComplete(0);
                                    return;
                                }
                            }
                            // A null list on a later page ends the loading state with zero items
                            // instead of reaching addAll.
                            if (data == null) {
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            adapter.addAll(data);
                            count = count + data.size();
                            mRecyclerView.refreshComplete(data.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else if ("99".equals(dto.getCode())) {
                            UserUtils.getInstance().reLogin();
                            // On "99" the loading state is not completed, because control leaves
                            // for re-login.
                            return;
                        } else {
                            // A failed later page steps pageNum back so the next load-more asks
                            // for the same page again. For example, a failure on page 3 leaves
                            // pageNum at 2, and the next increment makes it 3 again.
                            if (pageNum > 1) {
                                pageNum--;
                            }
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
