/*
 * Lists the shops the user has shared. They are fetched from a paged endpoint 100 rows at a time
 * and appended to an LRecyclerView. pageNum and count are shared between the load-more listener
 * and requestData. Each successful page adds its size to count, and the listener compares count
 * with pageNum*100 to decide whether another page can exist. A refresh clears the adapter and
 * resets both values before reloading page 1. Server code "0" fills the list, "99" triggers a
 * re-login, and any other code just ends the loading state.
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
import com.ralrevia.gongjiangvideo.adapter.AgentRecomdAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.RecomdListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MyRecomdShopsActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_recomdshops)
    LRecyclerView mRecyclerView;


    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private AgentRecomdAdapter adapter;
    /**
     * A 1-based page index, sent as the page parameter.
     */
    private int pageNum = 1;
    /**
     * The total number of rows received so far, across all pages.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myrecomd_shops);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("我分享的商家");
        initRecy();
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AgentRecomdAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView,this);

        mRecyclerView.setLoadMoreEnabled(true);
        // With pull-to-refresh turned off, the list grows only by loading more at the bottom.
        mRecyclerView.setPullRefreshEnabled(false);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the adapter and resetting count and pageNum together keeps the
                // load-more test consistent with a fresh page 1.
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
                // A short page means the server has nothing further. For example, page 1 brings
                // 100 rows, so count is 100, which is not below 100, and page 2 is requested. Page
                // 2 brings 37 rows, so count is 137, which is below 200, and no more pages are
                // asked for.
                if(count < pageNum*100){
                    mRecyclerView.setNoMore(true);
                }else{
                    pageNum++;
                    requestData();
                }
            }
        });

        requestData();
    }

    private void requestData(){
        // The rows value must stay equal to the 100 used in the load-more test. Otherwise paging
        // stops too early or keeps going past the end.
        OkGo.<RecomdListBean>post("https://www.shop-service.example/api/referrer/myRefShop").tag(this)
                .params("page",pageNum)
                .params("rows",100)
                .execute(new JsonCallback<RecomdListBean>() {
                    @Override
                    public void onSuccess(Response<RecomdListBean> response) {
                        DialogUtils.stopLoadingDlg();
                        RecomdListBean recomdListBean = response.body();
                        if("0".equals(recomdListBean.getCode())){
                            List<RecomdListBean.DataBean.RowsBean> rowsBeans = recomdListBean.getData().getRows();
                            // An empty page still calls refreshComplete(0) so the loading state
                            // ends. The empty-data toast appears only for the first page, because
                            // an empty later page just marks the end of the list.
                            if(rowsBeans == null || rowsBeans.size() ==0){
                                if(pageNum == 1){
                                    ToastUtils.showShort("暂无数据");
                                }
                                mRecyclerView.refreshComplete(0);
                            }else{
                                adapter.addAll(rowsBeans);
                                count = count + rowsBeans.size();
                                // Passes the number of rows this page added, so the view can end
                                // its loading state.
                                mRecyclerView.refreshComplete(rowsBeans.size());
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            }
                        }else if ("99".equals(recomdListBean.getCode())){
                            UserUtils.getInstance().reLogin();
                        }else{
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
