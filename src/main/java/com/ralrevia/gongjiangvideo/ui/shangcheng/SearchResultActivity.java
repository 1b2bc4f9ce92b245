/*
 * Shows products matching the search keyword from the intent's "keyword" extra, in a two-column
 * grid filled 100 results per page from the product search endpoint. initRecy sets up the list and
 * fires the first request. Load-more then asks for the next page as long as the previous one came
 * back full. Tapping a product opens its details screen with its goods id. pageNum and count carry
 * paging state between the listeners and the network callback.
 */
package com.ralrevia.gongjiangvideo.ui.shangcheng;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.SearchResultAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.GoodsListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.Collections;
import java.util.List;

/**
 * 搜索结果界面
 */
public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.recy_search_result)
    LRecyclerView mRecyclerView;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private SearchResultAdapter adapter;

    /**
     * Stays null when the intent has no extras, in which case the title text is not set either.
     */
    private String strKeyword;
    /**
     * 1-based page most recently requested; the callback lowers it again when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Total products received so far; compared with pageNum * 100 by load-more.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if(null!=bundle){
            strKeyword = bundle.getString("keyword");
            tvMiddleTitle.setText(strKeyword);
        }
        initRecy();
    }

    private void initRecy(){
        mRecyclerView.setLayoutManager(
                new GridLayoutManager(this, 2));
        adapter = new SearchResultAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the grid and paging state so the search restarts from page 1.
                adapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();//刷新数据
                count = 0;
                pageNum = 1;
                requestData();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore() {
                // Pages are full at 100 rows, so for example pageNum 1 with count 100 requests
                // page 2, while count 64 marks the list complete.
                if (count < pageNum * 100) {//分页加载完成后，设置没有更多数据
                    mRecyclerView.setNoMore(true);//设置加载完成，不显示更多按钮
                } else {//分页加载数据
                    pageNum++;
                    requestData();
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is used directly as an index into the adapter's own data
                // list.
                GoodsListBean.DataBean.RowsBean rowsBean = adapter.getDataList().get(position);
                Bundle mBundle = new Bundle();
                mBundle.putInt("goodsid", rowsBean.getGoodsId());
                ActivityUtils.startActivity(mBundle, GoodsDetailsActivity.class);
            }
        });
        requestData();
    }

    /**
     *搜索
    */
    private void requestData() {
        // Sends the keyword as "name" with the current page and a page size of 100; results are
        // appended to what the grid already holds.
        PostRequest request = OkGo.post("https://www.shop.example/api/shop/searchProduct").tag(this);
        request.params("name",strKeyword, new boolean[0]);
        request.params("page", pageNum, new boolean[0]);
        request.params("rows", 100, new boolean[0]);
        request.execute(new JsonCallback<GoodsListBean>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<GoodsListBean> response) {
                DialogUtils.stopLoadingDlg();
                GoodsListBean bean =response.body();
                if("0".equals(bean.getCode())){
                    List<GoodsListBean.DataBean.RowsBean> rows = bean.getData().getRows();
                    // A null row list is treated as empty so the add and count below work on a
                    // real list.
                    if(rows==null){
                        rows = Collections.emptyList();
                    }
                    // Only an empty first page shows the no-data toast. An empty later page falls
                    // through, adds nothing and leaves count short of pageNum * 100, so the next
                    // load-more stops.
                    if(pageNum ==1&&(rows==null||rows.size()==0)){
                        ToastUtils.showShort("暂无数据");
                        mRecyclerView.refreshComplete(0);
                        return;
                    }
                    adapter.addAll(rows);
                    count += rows.size();
                    mRecyclerView.refreshComplete(rows.size());
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }else if("99".equals(bean.getCode())){
                    // A failed page rolls pageNum back so the next load-more retries the same
                    // page. For example, page 2 fails with count 100, so pageNum returns to 1,
                    // then 100 < 100 is false and page 2 is requested again. Page 1 is never
                    // lowered.
                    if(pageNum > 1) pageNum--;
                    mRecyclerView.refreshComplete(0);
                    UserUtils.getInstance().reLogin();
                }else{
                    if(pageNum > 1) pageNum--;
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
