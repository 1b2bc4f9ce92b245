/*
 * Shows the user's shop orders filtered by one of six status tabs, loading them 100 per page from
 * the order query endpoint into an LRecyclerView. The tab comes from the intent's "ordertype"
 * extra or from a tap on a tab. Either way it passes through resetTextsize, which highlights the
 * tab, resets paging and calls requestData; load-more then fetches later pages of the same tab.
 * curTab, pageNum and count are shared by the tab switcher, the list listeners and the network
 * callbacks. Order actions raised by the adapter each post the order id and drop the row on
 * success, and an EventBus event can also remove a row.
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
import com.ralrevia.gongjiangvideo.adapter.OrderListAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.bean.OrderListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.img_order_back)
    ImageView imgOrderBack;
    @BindView(R.id.btn_order_tab1)
    TextView btnOrderTab1;
    @BindView(R.id.btn_order_tab2)
    TextView btnOrderTab2;
    @BindView(R.id.btn_order_tab3)
    TextView btnOrderTab3;
    @BindView(R.id.btn_order_tab4)
    TextView btnOrderTab4;
    @BindView(R.id.btn_order_tab5)
    TextView btnOrderTab5;
    @BindView(R.id.btn_order_tab6)
    TextView btnOrderTab6;
    @BindView(R.id.recy_orderlist)
    LRecyclerView mRecyclerView;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private OrderListAdapter adapter;
    /**
     * Initial tab index taken from the intent; -1 only until onCreate reads the extra.
     */
    private int ordertype = -1;

    /**
     * Currently selected tab index; requestData's callback also compares against it to throw away
     * replies for a tab no longer shown.
     */
    private int curTab =-1;
    /**
     * 1-based number of the page most recently requested for the current tab.
     */
    private int pageNum = 1;
    /**
     * Rows received since the last reset; compared with pageNum * 100 to decide whether another
     * page can exist.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);

        // getExtras() must be non-null here; Bundle.getInt returns 0 when the "ordertype" key is
        // absent, which selects the first tab.
        ordertype = getIntent().getExtras().getInt("ordertype");
        initRecy();
    }

    private void initRecy(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderListAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.mipmap.icon_refresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.setHeaderViewColor(R.color.lr_background, R.color.lr_background ,R.color.lr_hint);
        mRecyclerView.setFooterViewColor(R.color.lr_hint, R.color.lr_hint ,R.color.lr_background);
        mRecyclerView.setFooterViewHint("努力加载中","已经全部加载","网络不给力");
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the list and paging state before reloading page 1 of the current tab.
                adapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();//刷新数据
                count = 0;
                pageNum = 1;
                requestData(curTab);
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore() {
                // A full page holds exactly 100 rows, so a total below pageNum * 100 means the
                // last page came back short. For example, pageNum 1 with count 73 stops here,
                // while count 100 asks for page 2.
                if (count < pageNum * 100) {//分页加载完成后，设置没有更多数据
                    mRecyclerView.setNoMore(true);//设置加载完成，不显示更多按钮
                } else {//分页加载数据
                    pageNum++;
                    requestData(curTab);
                }
            }
        });
        // curTab is still -1 at this point, so any ordertype from 0 to 5 passes resetTextsize's
        // same-tab guard and triggers the first load; resetTextsize already sets curTab, so the
        // next line only repeats that value.
        resetTextsize(ordertype);
        curTab = ordertype;
        adapter.setOnOrderStatusClickListener(new OrderListAdapter.OnOrderStatusClickListener() {
            @Override
            public void clickStatus(int type, int position) {
                // Only status codes 2, 4 and 5 start a request; any other code is ignored.
                switch (type){
                    case 2://取消订单
                        cancelOrder(position);
                        break;
                    case 4://确认收货
                        confirmreceipt(position);
                        break;
                    case 5://申请售后
                        askRefund(position);
                        break;
                }

            }
        });
    }

    //确认收货
    private void confirmreceipt(int position) {
        // The loading dialog shown here is closed in the callback. The order is looked up by its
        // adapter position at click time, and that same position is removed when the server
        // answers "0". Code "99" sends the user through login again, and any other code shows the
        // server's message.
        DialogUtils.showLoadingDlg(this);
        OrderListBean.DataBean.RowsBean rowsBean = adapter.getDataList().get(position);
        PostRequest request = OkGo.post("https://www.shop.example/api/orderStatus/confirmOrder").tag(this);
        request.params("orderId", rowsBean.getOrderId(), new boolean[0]);
        request.execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseBean> response) {
                DialogUtils.stopLoadingDlg();
                BaseBean bean = response.body();
                if("0".equals(bean.getCode())){
                    adapter.remove(position);
                }else if("99".equals(bean.getCode())){
                    UserUtils.getInstance().reLogin();
                }else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    //取消订单
    private void cancelOrder(int position) {
        // Same flow as confirmreceipt, posting the order id to the cancel endpoint.
        DialogUtils.showLoadingDlg(this);
        OrderListBean.DataBean.RowsBean rowsBean = adapter.getDataList().get(position);
        PostRequest request = OkGo.post("https://www.shop.example/api/orderStatus/cancelOrder").tag(this);
        request.params("orderId", rowsBean.getOrderId(), new boolean[0]);
        request.execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseBean> response) {
                DialogUtils.stopLoadingDlg();
                BaseBean bean = response.body();
                if("0".equals(bean.getCode())){
                    adapter.remove(position);
                }else if("99".equals(bean.getCode())){
                    UserUtils.getInstance().reLogin();
                }else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    /**
     * Posts the tab index as "type" with the current pageNum and a fixed page size of 100. Results
     * are appended, so callers must clear the adapter and reset pageNum and count before asking
     * for page 1.
     */
    private void requestData(int type) {
        PostRequest request = OkGo.post("https://www.shop.example/api/orderStatus/queryOrderByType").tag(this);
        request.params("type",type, new boolean[0]);
        request.params("page", pageNum, new boolean[0]);
        request.params("rows", 100, new boolean[0]);
        request.execute(new JsonCallback<OrderListBean>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<OrderListBean> response) {
                DialogUtils.stopLoadingDlg();
                // Dropping replies for a tab the user has since left keeps a slow response from
                // mixing orders of two tabs in one list.
                if(type != curTab){
                    return;
                }
                OrderListBean bean =response.body();
                if("0".equals(bean.getCode())){
                    List<OrderListBean.DataBean.RowsBean> rows = bean.getData().getRows();
                    // An empty page ends the loading indicator without adding rows and leaves
                    // count unchanged. For example, with pageNum 2 and count 100, the next
                    // load-more sees 100 < 200 and marks the list complete.
                    if(rows==null||rows.size()==0){
                        ToastUtils.showShort("暂无数据");
                        mRecyclerView.refreshComplete(0);
                        return;
                    }
                    adapter.addAll(rows);
                    count += rows.size();
                    mRecyclerView.refreshComplete(rows.size());
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }else if("99".equals(bean.getCode())){
                    UserUtils.getInstance().reLogin();
                }else {
                    ToastUtils.showShort("加载失败");
                    mRecyclerView.refreshComplete(0);
                }
            }
        });
    }


    //申请售后
    private void askRefund(int antPosition) {
        // Same flow as confirmreceipt, posting the order id to the after-sales endpoint.
        DialogUtils.showLoadingDlg(this);
        OrderListBean.DataBean.RowsBean rowsBean = adapter.getDataList().get(antPosition);
        PostRequest request = OkGo.post("https://www.shop.example/api/orderStatus/applyBack").tag(this);
        request.params("orderId",rowsBean.getOrderId(), new boolean[0]);
        request.execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseBean> response) {
                DialogUtils.stopLoadingDlg();
                BaseBean bean = response.body();
                if("0".equals(bean.getCode())){
                    adapter.remove(antPosition);
                }else if("99".equals(bean.getCode())){
                    UserUtils.getInstance().reLogin();
                }else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });

    }


    /**
     * The six tab buttons map in order to tab indices 0 to 5; tapping the tab already selected
     * does nothing because of resetTextsize's guard.
     */
    @OnClick({R.id.img_order_back, R.id.btn_order_tab1, R.id.btn_order_tab2, R.id.btn_order_tab3, R.id.btn_order_tab4, R.id.btn_order_tab5, R.id.btn_order_tab6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_order_back:
                finish();
                break;
            case R.id.btn_order_tab1:
                resetTextsize(0);
                break;
            case R.id.btn_order_tab2:
                resetTextsize(1);
                break;
            case R.id.btn_order_tab3:
                resetTextsize(2);
                break;
            case R.id.btn_order_tab4:
                resetTextsize(3);
                break;
            case R.id.btn_order_tab5:
                resetTextsize(4);
                break;
            case R.id.btn_order_tab6:
                resetTextsize(5);
                break;
        }
    }

    /**
     * Besides sizing the tab labels (17 for the selected tab, 15 for the rest), this switches the
     * current tab and restarts loading from page 1. It returns at once when the tab is already
     * selected, so nothing reloads.
     */
    private void resetTextsize(int type){
        if(curTab==type){
            return;
        }
        curTab = type;
        btnOrderTab1.setTextSize(15);
        btnOrderTab2.setTextSize(15);
        btnOrderTab3.setTextSize(15);
        btnOrderTab4.setTextSize(15);
        btnOrderTab5.setTextSize(15);
        btnOrderTab6.setTextSize(15);
        switch (type){
            case 0:
                btnOrderTab1.setTextSize(17);
                break;
            case 1:
                btnOrderTab2.setTextSize(17);
                break;
            case 2:
                btnOrderTab3.setTextSize(17);
                break;
            case 3:
                btnOrderTab4.setTextSize(17);
                break;
            case 4:
                btnOrderTab5.setTextSize(17);
                break;
            case 5:
                btnOrderTab6.setTextSize(17);
                break;
        }
        // Paging must be reset before requestData runs, because it reads pageNum when building the
        // request.
        pageNum = 1;
        count = 0;
        adapter.clear();
        mLRecyclerViewAdapter.notifyDataSetChanged();//刷新数据
        requestData(curTab);

    }

    /**
     * Handles EventBus events on the main thread. For code 84 it removes the row at the event's
     * enterPosi, but only while tab 0 is shown; otherwise a toast reports that removal failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventInfo info){
        if(info.getCode()==84){
            int enterPosi = info.getEnterPosi();
            if(curTab==0){
                adapter.remove(enterPosi);
            }else {
                ToastUtils.showShort("移除失败");
            }
        }
    }
}
