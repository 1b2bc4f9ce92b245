/*
 * Shows the signed-in user's collected courses in a pull-to-refresh list that loads 100 rows per
 * page. Tapping a row opens the goods details screen, and a cancel callback from the adapter
 * removes a single collection. `requestData` appends each page to the adapter and adds its size to
 * `count`. The load-more listener compares `count` with `pageNum` to decide whether to fetch
 * another page, and refresh resets both values. Every request is tagged with this activity, so a
 * refresh cancels all of them together.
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
import com.ralrevia.gongjiangvideo.adapter.CollectAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.MyCollectListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MyCollectActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_collect)
    LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private CollectAdapter adapter;
    /**
     * One-based page sent as "page". Load-more raises it, `onError` lowers it again, and refresh
     * resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Running total of rows added since the last refresh, used to judge whether the last page came
     * back full.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("我的收藏");
        initRecy();
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CollectAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancelling by tag stops any late response from before the refresh from appending
                // to the cleared list. It also drops any pending cancel-collect request, because
                // that request uses the same tag.
                OkGo.getInstance().cancelTag(MyCollectActivity.this);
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
                // Another page is requested only while every page so far returned exactly 100
                // rows. For example, pages 1 and 2 with 100 rows each give 200, which is not below
                // 2*100, so page 3 is fetched. Pages of 100 and 40 give 140 < 200, so the list is
                // marked as having no more.
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                } else {
                    pageNum++;
                    requestData();
                }
            }
        });
        requestData();

        //列表点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position indexes the adapter's own data list, and the row's `kc_id` is
                // passed as the int extra "goodsid".
                MyCollectListBean.DataBean.RowsBean rowsBean = adapter.getDataList().get(position);

                Bundle bundle = new Bundle();
                bundle.putInt("goodsid", rowsBean.getKc_id());
                ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
            }
        });

        adapter.setOnCancelFavoriteRaise(new CollectAdapter.OnCancelFavoriteRaise() {
            @Override
            public void cancelRaise(int position) {
                // Passes on the adapter position; `cancelCollect` reads the row at that position
                // before sending its request.
                cancelCollect(position);

            }
        });
    }

    private void requestData() {
        DialogUtils.showLoadingDlg(this);
        // The "rows" value of 100 must stay equal to the 100 in the load-more check, or paging
        // will stop early or overrun.
        OkGo.<MyCollectListBean>post("https://www.appserver.example/tools/app_api.ashx?ac=get_my_course_collection_list")
                .tag(this)
                .params("page", pageNum)
                .params("rows", 100)
                .params("user_token", UserUtils.getInstance().getToken())
                .execute(new JsonCallback<MyCollectListBean>() {
                    @Override
                    public void onSuccess(Response<MyCollectListBean> response) {
                        DialogUtils.stopLoadingDlg();
                        MyCollectListBean bean = response.body();
                        // Code "0" carries the rows, and "99" sends the user to log in again. Any
                        // other code just ends the refresh.
                        if ("0".equals(bean.getCode())) {
                            List<MyCollectListBean.DataBean.RowsBean> list = bean.getData().getRows();
                            // An empty or null page ends loading without changing `count`. The
                            // next load-more then finds `count` below `pageNum * 100` and stops.
                            if (null == list || list.size() == 0) {
                                ToastUtils.showShort("暂无数据");
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            adapter.addAll(list);
                            count += list.size();
                            // Passing the page size lets the list end its refresh or load-more
                            // state.
                            mRecyclerView.refreshComplete(list.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            mRecyclerView.refreshComplete(0);
                        }
                    }

                    @Override
                    public void onError(Response<MyCollectListBean> response) {
                        super.onError(response);
                        // Undoes the increment made by load-more, so the next scroll asks for the
                        // same page again. Page 1 is never lowered below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mRecyclerView.refreshComplete(0);
                    }
                });
    }

    /**
     * 取消收藏
     */

    private void cancelCollect(final int position) {
        DialogUtils.showLoadingDlg(this);
        // The row is read before the request. On success the item at the same position is removed,
        // so the list must not shift while the request is pending.
        MyCollectListBean.DataBean.RowsBean item = adapter.getDataList().get(position);
        OkGo.<BaseBean>post("https://www.appserver.example/tools/app_api.ashx?ac=kecheng_collect")
                .tag(this)
                .params("goodsId", item.getKc_id())
                .params("user_token", UserUtils.getInstance().getToken())
                .params("type", 1)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            ToastUtils.showShort("取消收藏成功");
                            adapter.remove(position);
                        } else if ("99".equals(bean.getCode())) {
                            // Code "99" sends the user to log in again; any other failure shows
                            // the server message.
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
