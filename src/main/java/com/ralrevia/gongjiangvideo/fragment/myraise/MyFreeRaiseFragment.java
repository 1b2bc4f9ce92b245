/*
 * Shows the user's raise activities as a pull-to-refresh, load-more list, fetched from the server
 * in pages of 100 rows. onCreateView inflates the layout and calls initRecy. initRecy wraps
 * MyFreeRaiseAdapter in an LRecyclerViewAdapter, registers the refresh and load-more listeners and
 * sends the first request. The listeners and the response callback share pageNum, the page to
 * request next, and count, the rows received so far. requestData is the only request here, and its
 * tag lets refresh and hiding cancel a call still in flight.
 */
package com.ralrevia.gongjiangvideo.fragment.myraise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.MyFreeRaiseAdapter;
import com.ralrevia.gongjiangvideo.bean.AllRaiseBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MyFreeRaiseFragment extends Fragment {
    private LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private MyFreeRaiseAdapter adapter;
    /**
     * 1-based page number sent as "page". Load-more increments it, and refresh resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Running total of rows added since the last reset. Load-more compares it with pageNum * 100
     * to decide whether a further page can exist.
     */
    private int count = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_freeraise, container, false);
        mRecyclerView = view.findViewById(R.id.recy_myraise_free1);
        initRecy();
        return view;
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyFreeRaiseAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, getActivity());
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancel first, so that a late response for an earlier page cannot be appended to
                // the list after it is cleared.
                OkGo.getInstance().cancelTag("myfreeraise");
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
                // Another page is requested only while every page so far came back full. Page 1
                // with 100 rows gives count 100, which is not below 1 * 100, so page 2 is fetched.
                // Page 1 with 60 rows gives 60 < 100, and the footer shows no more.
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                } else {
                    pageNum++;
                    requestData();
                }

            }
        });
        // Start from page 1 with an empty tally before the first request.
        count = 0;
        pageNum = 1;
        requestData();
    }

    private void requestData() {
        OkGo.<AllRaiseBean>post("https://www.video-mall.example/api/activity/getCFsType2")
                .tag("myfreeraise")
                .params("page", pageNum)
                .params("rows", 100)
                .execute(new JsonCallback<AllRaiseBean>() {
                    @Override
                    public void onSuccess(Response<AllRaiseBean> response) {
                        // The loading dialog is stopped for every response code, although this
                        // fragment never shows it itself.
                        DialogUtils.stopLoadingDlg();
                        AllRaiseBean body = response.body();
                        // Code "0" is success, "99" hands off to the relogin flow, and any other
                        // code only ends the refresh state.
                        if ("0".equals(body.getCode())) {
                            List<AllRaiseBean.DataBean.RowsBean> beanList = body.getData().getRows();
                            // Only an empty first page shows the "no data" toast. An empty
                            // non-null list on a later page reaches the last branch, adds nothing
                            // and completes with 0.
                            if (pageNum == 1 && (beanList == null || beanList.size() == 0)) {
                                ToastUtils.showShort("暂无数据");
                                mRecyclerView.refreshComplete(0);
                            } else if (beanList == null) {
                                mRecyclerView.refreshComplete(0);
                            } else {
                                adapter.addAll(beanList);
                                count += beanList.size();
                                // Ends the refresh or load-more state, passing the number of rows
                                // this page delivered.
                                mRecyclerView.refreshComplete(beanList.size());
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            }
                        } else if ("99".equals(body.getCode())) {
                            UserUtils.getInstance().reLogin();

                        } else {
                            mRecyclerView.refreshComplete(0);
                        }
                    }

                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding only cancels pending requests. Showing the fragment again does not reload, so the
        // rows already listed stay.
        if (hidden) {//true表示隐藏，false表示显示
            OkGo.getInstance().cancelTag("myfreeraise");
        }
    }
}
