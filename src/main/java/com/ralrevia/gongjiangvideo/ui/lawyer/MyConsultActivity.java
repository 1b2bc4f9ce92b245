/*
 * Lists the user's own consultation questions and opens a detail screen for a tapped item.
 * onCreate sets the title bar, then initRecy wires the list, its refresh, load-more and item-click
 * listeners, and makes the first request. requestData POSTs without parameters and appends
 * whatever comes back; count adds up the items received and pageNum drives the load-more check.
 * Returning to this screen, for example after the 咨询提交 page, empties the list and requests it
 * again.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.os.Bundle;
import android.view.View;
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
import com.ralrevia.gongjiangvideo.adapter.MyConsultListAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.HistoryConsultBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MyConsultActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.title_right_one_tv)
    TextView titleRightOneTv;
    @BindView(R.id.recy_my_consult)
    LRecyclerView mRecyclerView;


    /**
     * Wrapper that LRecyclerView needs around the plain adapter; it is notified after each change
     * to the item list.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private MyConsultListAdapter adapter;
    /**
     * Page counter for the load-more check; it goes back to 1 only on a pull refresh.
     */
    private int pageNum = 1;
    /**
     * Running total of items appended since the last clear, compared against pageNum*100.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_consult);
        ButterKnife.bind(this);
        initView();
        initRecy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // back from 咨询提交: the list is read again, so a new question shows
        adapter.clear();
        // The adapter is cleared here but the list redraws only when the response's
        // notifyDataSetChanged runs.
        count = 0;
        requestData();
    }

    private void initView() {
        tvMiddleTitle.setText("我的咨询");
        titleRightOneTv.setVisibility(View.VISIBLE);
        titleRightOneTv.setText("咨询提交");
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyConsultListAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView,this);
        // Both gestures are switched off here, so the list is filled by requestData calls made
        // from this activity.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over: the old rows are dropped and redrawn at once, then count
                // and pageNum go back to their starting values before the first page is asked for.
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
                // Each page is assumed to hold 100 items: with pageNum 1 and count 37, 37 < 100
                // marks the list as having no more; with count 100, pageNum becomes 2 and another
                // request is made.
                if (count < pageNum*100) {
                    mRecyclerView.setNoMore(true);
                } else {
                    pageNum++;
                    requestData();
                }
            }
        });
        adapter.setOnStateClickListener(new MyConsultListAdapter.OnStateClickListener() {
            @Override
            public void clickState(HistoryConsultBean.DataBean dataBean) {
                // The question fields go into the bundle for every item, and the consultstate
                // value tells the detail screen which set of keys is present.
                Bundle bundle = new Bundle();
                bundle.putString("consultquestion", dataBean.getEvaluateDetail());
                bundle.putString("consulttype", dataBean.getEvalTypeName());
                bundle.putString("consultsubtime", dataBean.getCreateTime());
                // With getIsBack() equal to 1 the answer text, answer time and lawyer fields are
                // added and consultstate is 1; any other value sends only the question fields with
                // consultstate 0.
                if (dataBean.getIsBack() == 1) {
                    bundle.putInt("consultstate",1);
                    bundle.putString("consultbackdetails",dataBean.getBackDetail());
                    bundle.putString("consultbacktime",dataBean.getBackTime());
                    bundle.putInt("consultlawyer_id",dataBean.getLawyerId());
                    bundle.putString("consultlawyer_img",dataBean.getLawyerImg());
                    bundle.putString("consultlawyer_name",dataBean.getLawyerName());
                    bundle.putString("consultlawyer_years",dataBean.getLawyerYears());
                    bundle.putString("consultlawyer_office",dataBean.getLawyerOffice());
                } else {
                    bundle.putInt("consultstate",0);
                }
                ActivityUtils.startActivity(bundle, ConsultDetailsActivity.class);
            }
        });
        requestData();
    }

    private void requestData() {
        OkGo.<HistoryConsultBean>post("https://www.app.example/api/lawyer/myEvaluates")
                .tag(this)
                .execute(new JsonCallback<HistoryConsultBean>() {
                    @Override
                    public void onSuccess(Response<HistoryConsultBean> response) {
                        // The loading dialog is stopped here for every reply, whatever its code.
                        DialogUtils.stopLoadingDlg();
                        HistoryConsultBean bean = response.body();

                        // Only "0" and "99" are handled; any other code leaves the list unchanged
                        // and shows no message.
                        if ("0".equals(bean.getCode())) {

                            List<HistoryConsultBean.DataBean> list = bean.getData();
                            adapter.addAll(list);
                            // count grows by each reply's size, which is what the load-more check
                            // reads.
                            count += list.size();
                            // Tells LRecyclerView how many items this reply added so it can end
                            // its refresh or loading state.
                            mRecyclerView.refreshComplete(list.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();

                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }

    @OnClick({R.id.title_left_one_btn, R.id.title_right_one_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.title_right_one_tv:
                // Opens the question form; when the user comes back, onRestart reloads the list.
                ActivityUtils.startActivity(CommitConsultActivity.class);
                break;
        }
    }
}
