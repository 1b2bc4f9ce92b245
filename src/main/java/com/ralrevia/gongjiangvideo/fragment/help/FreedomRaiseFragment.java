/*
 * Shows a paged, pull-to-refresh news list for the saved city code, under a header that shows the
 * city name and opens LocationActivity. requestData posts page pageNum of 100 rows, appends the
 * results and adds their number to count. Refresh, load-more and city changes reset or advance
 * pageNum and count before calling it. Requests carry the tag "freedom", so hiding the fragment
 * cancels them; showing it again reloads for a new city or resends a request that was dropped.
 */
package com.ralrevia.gongjiangvideo.fragment.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.FreedomRaiseAdapter;
import com.ralrevia.gongjiangvideo.bean.NewsListBean;
import com.ralrevia.gongjiangvideo.custom.head.BtnLocationHead;
import com.ralrevia.gongjiangvideo.fragment.BaseMainFragment;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.DetailsFreeActivity;
import com.ralrevia.gongjiangvideo.ui.LocationActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class FreedomRaiseFragment extends BaseMainFragment {

    LRecyclerView mRecyclerView;

    /**
     * City code sent as adcode; onSupportVisible compares it with the saved value to detect a city
     * change.
     */
    private String curCitycode;// 当前定位的地区
    private TextView tvCity;

    private FreedomRaiseAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private int pageNum = 1;
    /**
     * Running total of rows received since the last reset, compared with pageNum * 100 to decide
     * whether another page may exist.
     */
    private int count = 0;//用来判断是否还有下一页

    /**
     * True from the moment a request is sent until its onSuccess runs.
     */
    private boolean requestPending = false;
    /**
     * Set on hide to whether a request was still pending, so onSupportVisible can resend it; it is
     * cleared after each show.
     */
    private boolean requestCancelled = false;

    public static FreedomRaiseFragment newInstance() {

        Bundle args = new Bundle();

        FreedomRaiseFragment fragment = new FreedomRaiseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_freedom_raise, container, false);
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.recy_freedom_raise);

        // Read before initRecy and the first request so page 1 is asked for the city already
        // saved.
        curCitycode = SPUtils.getInstance().getString("cityCodeId", "");

        initRecy();
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load waits for lazy init instead of running in onCreateView.
        requestData();
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        //适配器
        adapter = new FreedomRaiseAdapter(_mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, _mActivity);
        initHead();
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);

        //进行下拉刷新上拉加载更多监听回调
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancels any in-flight request first so its rows are not appended after the list
                // is cleared and paging restarts at page 1.
                OkGo.getInstance().cancelTag("freedom");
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
                // Each full page has 100 rows, so count reaching pageNum * 100 means the last page
                // was full. Example: page 1 returns 100 rows, and count 100 >= 100, so page 2 is
                // requested; if page 2 returns 40, count 140 < 200 and the list is marked as
                // having no more.
                if (count >= pageNum * 100) {
                    pageNum++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked row's id is passed as "raiseid" to DetailsFreeActivity.
                NewsListBean.DataBean.RowsBean rowsBean = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("raiseid", rowsBean.getId());
                ActivityUtils.startActivity(bundle, DetailsFreeActivity.class);
            }
        });
    }

    /**
     * tvCity is filled in onSupportVisible. A tap opens LocationActivity, and its choice is picked
     * up when this fragment is shown again.
     */
    private void initHead() {
        BtnLocationHead btnLocationHead = new BtnLocationHead(_mActivity);
        LinearLayout llLocatiionHead = btnLocationHead.findViewById(R.id.ll_locatiion_head);
        tvCity = btnLocationHead.findViewById(R.id.tv_locatiion_head);

        llLocatiionHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_mActivity, LocationActivity.class));
            }
        });

        mLRecyclerViewAdapter.addHeaderView(btnLocationHead);
    }

    /**
     * Posts type 2 with the current city code, page and a page size of 100; the "freedom" tag is
     * what cancelTag uses to drop the request.
     */
    private void requestData() {
        requestPending = true;
        OkGo.<NewsListBean>post("https://www.backend.example/tools/app_api.ashx?ac=get_news_list")
                .tag("freedom")
                .params("type", 2)
                .params("adcode", curCitycode)
                .params("page", pageNum)
                .params("rows", 100)
                .execute(new JsonCallback<NewsListBean>() {
                    @Override
                    public void onSuccess(Response<NewsListBean> response) {
                        DialogUtils.stopLoadingDlg();
                        requestPending = false;
                        NewsListBean newsListBean = response.body();
                        // Code "0" carries rows and "99" triggers a re-login; every branch ends
                        // the refresh or load-more state through refreshComplete.
                        if ("0".equals(newsListBean.getCode())) {
                            List<NewsListBean.DataBean.RowsBean> rowsBeanList = newsListBean.getData().getRows();
                            if (rowsBeanList == null || rowsBeanList.size() == 0) {
                                // Only an empty first page shows the no-data toast; an empty later
                                // page just ends loading.
                                if (pageNum == 1) {
                                    ToastUtils.showShort("暂无数据");
                                }
                                mRecyclerView.refreshComplete(0);
                            } else {
                                //成功时处理流程
                                adapter.addAll(rowsBeanList);
                                count += rowsBeanList.size();
                                mRecyclerView.refreshComplete(rowsBeanList.size());
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            }
                        } else if ("99".equals(newsListBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                            mRecyclerView.refreshComplete(0);
                        } else {
                            mRecyclerView.refreshComplete(0);
                        }
                    }
                });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        String cityName = SPUtils.getInstance().getString("cityName", "暂无");
        String mCitycode = SPUtils.getInstance().getString("cityCodeId", "");
        tvCity.setText(cityName);
        // A different saved city code resets the list and paging and reloads page 1. With the same
        // code, a request cancelled while hidden is sent again for the same pageNum.
        if (!TextUtils.equals(curCitycode, mCitycode)) {
            curCitycode = mCitycode;
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            pageNum = 1;
            count = 0;
            requestData();
        } else if (requestCancelled) {
            requestData();
        }
        // Cleared whichever branch ran, so a later show does not resend again.
        requestCancelled = false;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Captured before cancelling so the next show knows whether a request was dropped.
        requestCancelled = requestPending;
        OkGo.getInstance().cancelTag("freedom");
    }
}
