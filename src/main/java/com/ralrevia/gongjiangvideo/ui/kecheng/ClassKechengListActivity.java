/*
 * Shows a paged list of courses for one class id passed in the launching intent, and opens a goods
 * detail screen when a row is tapped. onCreate reads the id and, only when extras are present,
 * calls initRecy. initRecy wires the LRecyclerView's refresh, load-more and item-click listeners,
 * then fires the first requestData. requestData posts the class id, the page number and a fixed
 * page size of 100, and its callback appends rows to the adapter and stores the server's total in
 * count. The listeners and the callback share pageNum and count: refresh resets both, and
 * load-more compares them to decide whether another page exists.
 */
package com.ralrevia.gongjiangvideo.ui.kecheng;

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
import com.ralrevia.gongjiangvideo.adapter.ClissifyStoreListAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.KechengListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ClassKechengListActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_storelist_clissfy)
    LRecyclerView mRecyclerView;

    /**
     * Holds the rows on screen; the item-click listener reads them back by position to get the
     * goods id.
     */
    private ClissifyStoreListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Page index sent to the server, starting at 1; load-more raises it and refresh sets it back
     * to 1.
     */
    private int pageNum=1;
    /**
     * Total row count reported by the last successful response; it is 0 until a page arrives and
     * again after a refresh.
     */
    private int count=0;

    private String cityCode;
    /**
     * Class id sent as class_id in every request; it is only set when the intent carries extras.
     */
    private int antStid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clissify_storelist);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("课程列表");
        cityCode = SPUtils.getInstance().getString("cityStoreCode");
        Bundle b = getIntent().getExtras();
        // Without extras the list is never set up and no request is made; only a toast appears.
        if (b != null) {
            antStid = b.getInt("storestid");
            initRecy();
        }else ToastUtils.showShort("请重试");
    }

    private void initRecy(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClissifyStoreListAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView,this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        //下拉刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancels any request still tagged with this activity, so a late page from before
                // the refresh cannot be appended after the list is cleared.
                OkGo.getInstance().cancelTag(ClassKechengListActivity.this);
                adapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                count=0;
                pageNum=1;
                requestData();
            }
        });
        //上拉加载更多
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Here count is the server total and each page holds 100 rows, so more pages exist
                // only while the total reaches past the pages already loaded. A total of 250 loads
                // page 2 (250 ≥ 100), then page 3 (250 ≥ 200), then stops because 250 < 300.
                if (count < pageNum*100){
                    mRecyclerView.setNoMore(true);
                }else {
                    pageNum++;
                    requestData();
                }
            }
        });
        // The first load happens here, after the refresh and load-more listeners are set but
        // before the item-click listener is attached.
        requestData();

        //itemClick
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's data list directly.
                KechengListBean.DataBean.RowsBean rb =adapter.getDataList().get(position);
                Bundle bb = new Bundle();
                bb.putInt("goodsid",rb.getGoodsId());
                ActivityUtils.startActivity(bb, GoodsDetailsActivity.class);
            }
        });
    }

    /**
     * Shows the loading dialog and posts the current pageNum. The response is always appended, so
     * the adapter must be cleared first when restarting from page 1.
     */
    private void requestData() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<KechengListBean>post("https://www.video-shop.example/tools/app_api.ashx?ac=get_allclass_kecheng")
                .tag(this)
                .params("class_id",antStid)
                .params("page",pageNum)
                .params("rows",100)
                .execute(new JsonCallback<KechengListBean>() {
                    @Override
                    public void onSuccess(Response<KechengListBean> response) {
                        DialogUtils.stopLoadingDlg();
                        KechengListBean bb = response.body();
                        // Only code "0" changes the list; "99" sends the user to log in again, and
                        // any other code shows the server's message.
                        if ("0".equals(bb.getCode())) {
                            KechengListBean.DataBean data = bb.getData();
                            // A missing data object is treated the same as missing rows.
                            List<KechengListBean.DataBean.RowsBean> list = data == null ? null : data.getRows();
                            // An empty first page tells the user there are no courses.
                            // refreshComplete(0) is still called so the refresh or load-more
                            // indicator stops.
                            if (pageNum == 1 && (list == null || list.size() == 0)) {
                                ToastUtils.showShort("暂无课程");
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            // On later pages, null rows end the load without changing count or the
                            // adapter.
                            if (list == null) {
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            // Replaced, not added, so count always holds the server total that
                            // onLoadMore compares against.
                            count = data.getTotal();
                            adapter.addAll(list);
                            // Reports how many rows were added, which ends the current refresh or
                            // load-more state.
                            mRecyclerView.refreshComplete(list.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        }else if ("99".equals(bb.getCode())){
                            mRecyclerView.refreshComplete(0);
                            UserUtils.getInstance().reLogin();
                        }else {
                            mRecyclerView.refreshComplete(0);
                            ToastUtils.showShort(bb.getMsg());
                        }
                    }
                });
    }

    /**
     * The back button in the title bar closes the screen.
     */
    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }


}
