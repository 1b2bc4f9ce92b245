/*
 * Lists the goods the user has browsed, loading pages of 100, and offers a "clear" action in the
 * title bar. initRecy wires the adapter, enables load-more only and requests page 1. onLoadMore
 * advances pageNum and requests again only while the rows received so far fill every page
 * requested. requestData appends each page and adds its size to count, and on a non-"0" code it
 * steps pageNum back. clearList asks the server to delete the history and empties the list on
 * success. pageNum and count are shared by the listeners and the network callbacks.
 */
package com.ralrevia.gongjiangvideo.ui.shangcheng;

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
import com.ralrevia.gongjiangvideo.adapter.BrowseGoodsAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.GoodsListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MyBrowseGoodsActivity extends BaseActivity {


    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.title_right_one_tv)
    TextView titleRightOneTv;
    @BindView(R.id.recy_browsegoods)
    LRecyclerView mRecyclerView;

    /**
     * 设置装饰器的适配器
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private BrowseGoodsAdapter adapter;

    /**
     * 1-based page last requested. It is raised before a load-more request and lowered again when
     * that request gets a non-"0" code.
     */
    private int pageNum = 1;
    /**
     * Rows received since the last reset; compared against pageNum * 100 to decide whether another
     * page can exist.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_browse_goods);
        ButterKnife.bind(this);

        initView();

        initRecy();
    }

    private void initView() {
        tvMiddleTitle.setText("浏览的商品");
        // The right-hand title text acts as the clear button, handled in onViewClicked.
        titleRightOneTv.setVisibility(View.VISIBLE);
        titleRightOneTv.setText("清空");
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BrowseGoodsAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the list and resets count and pageNum before requesting, so the reply is
                // page 1 placed into an empty adapter.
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
                // Example: page 1 returns 100 rows, so count=100 and pageNum=1. Since 100 < 100 is
                // false, page 2 is requested. If page 2 returns 40, count=140 and 140 < 200 marks
                // no more. If page 2 is empty instead, count stays 100 with pageNum=2, and the
                // next call stops the same way.
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                    return;
                }
                pageNum++;
                requestData();

            }
        });
        requestData();
    }


    private void requestData() {
        OkGo.<GoodsListBean>post("https://www.mall.example/api/shop/myBrowseLog")
                .tag(this)
                .params("page", pageNum)
                .params("rows", 100)
                .execute(new JsonCallback<GoodsListBean>() {
                    @Override
                    public void onSuccess(Response<GoodsListBean> response) {
                        DialogUtils.stopLoadingDlg();
                        GoodsListBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            List<GoodsListBean.DataBean.RowsBean> rows = bean.getData().getRows();
                            // An empty page leaves count and pageNum as they are, shows "no data"
                            // and ends the loading footer with 0 rows.
                            if (rows == null || rows.size() == 0) {
                                ToastUtils.showShort("暂无数据");
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            adapter.addAll(rows);
                            // Accumulated before refreshComplete so the next load-more check sees
                            // this page.
                            count += rows.size();
                            mRecyclerView.refreshComplete(rows.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();

                        } else {
                            // Moving back one page lets the next load-more retry the failed page;
                            // page 1 is never lowered below 1.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            mRecyclerView.refreshComplete(0);
                            if ("99".equals(bean.getCode())) {
                                UserUtils.getInstance().reLogin();
                            } else {
                                ToastUtils.showShort("加载失败");
                            }
                        }
                    }
                });

    }

    @OnClick({R.id.title_left_one_btn, R.id.title_right_one_tv})
    public void onViewClicked(View view) {
        // Dispatches both title-bar clicks bound through @OnClick.
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.title_right_one_tv:
                clearList();
                break;
        }
    }

    /**
     * Deletes the browse history on the server with no confirmation. On "0" it empties the
     * adapter, while count and pageNum keep their values.
     */
    private void clearList() {
        OkGo.<BaseBean>post("https://www.mall.example/api/shop/delBrowseLog")
                .tag(this)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            adapter.clear();
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });

    }
}
