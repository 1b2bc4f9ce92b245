/*
 * Lists the user's orders under five tabs, each mapped to a server order type, and loads them page
 * by page into a list that only loads more when scrolled up. resetTextsize is the switch point: it
 * highlights the chosen tab, resets paging and the adapter, and requests page one. Load-more,
 * EventBus refreshes and tab switches all share pageNum, count and curTab, and requestData drops
 * replies for a tab that is no longer current. Tapping an item opens one of three detail screens,
 * chosen by order status, and remembers the position so a later delete event can remove that row.
 * Adapter callbacks cancel an order on the server or open the evaluation screen.
 */
package com.ralrevia.gongjiangvideo.ui.order;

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
import com.ralrevia.gongjiangvideo.adapter.OrderList2Adapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.bean.OrderListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.EvaluateActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrder2Activity extends BaseActivity {

    @BindView(R.id.img_order2_back)
    ImageView imgOrder2Back;
    @BindView(R.id.btn_order2_tab1)
    TextView btnOrderTab1;
    @BindView(R.id.btn_order2_tab2)
    TextView btnOrderTab2;
    @BindView(R.id.btn_order2_tab3)
    TextView btnOrderTab3;
    @BindView(R.id.btn_order2_tab4)
    TextView btnOrderTab4;
    @BindView(R.id.btn_order2_tab5)
    TextView btnOrderTab5;
    @BindView(R.id.recy_orderlist2)
    LRecyclerView mRecyclerView;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private OrderList2Adapter adapter;
    /**
     * The type passed in the intent; it is used once, in initRecy, to choose the starting tab.
     */
    private int ordertype = -1;
    /**
     * Starts at -1, which matches no tab, so the first resetTextsize call never takes its early
     * return.
     */
    private int curTab = -1;  //表示当前子订单类型，重置字体大小时使用
    private int pageNum = 1;  //表示请求页数，1，2，3......
    /**
     * Compared with pageNum*100 to tell whether the last page came back full.
     */
    private int count = 0;  //表示已请求数据个数
    /**
     * -1 until an item is tapped; the delete event (code 84) removes the row at this position.
     */
    private int curClickPosi=-1; //当前项订单点击的position

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order2);
        ButterKnife.bind(this);

        //接收ordertype
        ordertype = getIntent().getExtras().getInt("ordertype");

        // initRecy also performs the first load, through resetTextsize.
        initRecy();
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderList2Adapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.mipmap.icon_refresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.setHeaderViewColor(R.color.lr_background, R.color.lr_background, R.color.lr_hint);
        mRecyclerView.setFooterViewColor(R.color.lr_hint, R.color.lr_hint, R.color.lr_background);
        mRecyclerView.setFooterViewHint("努力加载中", "已经全部加载", "网络不给力");
        //不允许下拉刷新，只允许上拉
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts the current tab from page one with an empty list.
                adapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                count = 0;
                pageNum = 1; //重置页数为1
                requestData(curTab);
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each page asks for 100 rows, so a count below pageNum*100 means the last page
                // was short. For example, page 1 returning 100 rows gives count 100, which is not
                // below 100, so page 2 is requested; 37 rows gives 37 < 100, and the footer
                // switches to "no more". An empty page 2 leaves count at 100 < 200, which also
                // stops loading.
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                    return;
                }
                pageNum++;
                requestData(curTab);
            }
        });

        // curTab is still -1 here, so this call sets curTab, highlights the tab and loads page
        // one; the next line assigns the same value again.
        resetTextsize(ordertype);
        curTab = ordertype;

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击跳转订单详情页面
                OrderListBean.DataBean.RowsBean bean = adapter.getDataList().get(position);
                // Saved so that a delete event (code 84) sent after this detail screen closes
                // removes this row.
                curClickPosi=position; //保存当前点击位置
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", bean.getOrderId()); //网络请求订单详情页数据id
                int status = bean.getStatus(); //获取当前子订单点击状态
                // The status picks the detail screen: 0 and 1 have their own activities, 2 and 3
                // share the used-order screen, and any other status opens nothing. For status 2
                // the evaluate button is shown only when isEval is 0; status 3 always shows it.
                switch (status) {
                    case 0:
                        ActivityUtils.startActivity(bundle, ObligationDetailsActivity.class);
                        break;
                    case 1:
                        ActivityUtils.startActivity(bundle, UnusedOrderDetailsActivity.class);
                        break;
                    case 2:
                        if (bean.getIsEval() == 0) {  //未评价
                            bundle.putInt("showpingjia", 1);
                        } else {
                            bundle.putInt("showpingjia", 0);
                        }
                        ActivityUtils.startActivity(bundle, HaveusedOrderDetailsActivity.class);
                        break;
                    case 3:
                        bundle.putInt("showpingjia", 1);
                        ActivityUtils.startActivity(bundle, HaveusedOrderDetailsActivity.class);
                        break;
                }

            }
        });

        //取消订单的回调监听
        adapter.setOnOrderCancelListener(new OrderList2Adapter.OnOrderCancelListener() {
            @Override
            public void itemCancel(int pos) {
                cancelOrder(pos);
            }
        });

        //评价订单的回调监听
        adapter.setOnOrderPingjiaListener(new OrderList2Adapter.OnOrderPingjiaListener() {
            @Override
            public void pingjiaOrder(int pos) {
                // pos indexes the adapter's current data list, the same list the row was drawn
                // from.
                OrderListBean.DataBean.RowsBean bean = adapter.getDataList().get(pos);
                //评价页面
                Bundle bundle = new Bundle();
                bundle.putInt("productId", bean.getGoodsId());//商品id
                bundle.putInt("orderId", bean.getOrderId());//订单id
                ActivityUtils.startActivity(bundle, EvaluateActivity.class);
            }
        });

    }

    //接收EventBus信息实现刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shuaxin(EventInfo info) {
        // Delivered on the main thread, so the adapter can be changed directly. Code 87 reloads
        // the current tab from page one, code 84 removes the last tapped row, and any other code
        // is ignored.
        switch (info.getCode()) {
            case 87: //更新订单列表
                pageNum = 1;
                count = 0;
                adapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                requestData(curTab);
                break;
            case 84://删除子订单
                adapter.remove(curClickPosi);
                break;
        }
    }

    /**
     * Shows a loading dialog and posts the order id to the cancel endpoint. On code "0" the row at
     * pos is removed, "99" triggers re-login, and any other code shows the server message. The
     * dialog is closed in onSuccess.
     */
    private void cancelOrder(int pos) {
        DialogUtils.showLoadingDlg(MyOrder2Activity.this);
        OrderListBean.DataBean.RowsBean bean = adapter.getDataList().get(pos);
        PostRequest<BaseBean> request = OkGo.<BaseBean>post("https://www.shop.example/api/orderStatus/cancelOrder")
                .tag(this)
                .params("orderId", bean.getOrderId());
        request.execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                DialogUtils.stopLoadingDlg();
                BaseBean baseBean = response.body();
                if ("0".equals(baseBean.getCode())) {
                    adapter.remove(pos);
                } else if ("99".equals(baseBean.getCode())) {
                    UserUtils.getInstance().reLogin();
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Fetches page pageNum, of up to 100 orders, for the given type and appends the rows. Callers
     * reset pageNum and count before asking for page one, and load-more raises pageNum before
     * asking for the next page.
     */
    private void requestData(int type) {
        PostRequest<OrderListBean> request = OkGo.<OrderListBean>post("https://www.shop.example/api/orderStatus/queryOrderByType")
                .tag(this)
                .params("type", type)
                .params("page", pageNum)
                .params("rows", 100); //当前点击sub类型，请求当前订单列表数据，刷新

        request.execute(new JsonCallback<OrderListBean>() {
            @Override
            public void onSuccess(Response<OrderListBean> response) {
                DialogUtils.stopLoadingDlg();
                // type is captured per request, so a reply for a tab the user has left is
                // discarded. For example, if tab 3 (type 1) is tapped while a type 0 request is
                // still in flight, the type 0 reply finds curTab 1 and is ignored.
                if (type != curTab) {
                    return;
                }
                OrderListBean bean = response.body();
                if ("0".equals(bean.getCode())) {
                    List<OrderListBean.DataBean.RowsBean> rows = bean.getData().getRows();
                    // An empty page still ends the footer's loading state through
                    // refreshComplete(0). count is left unchanged, so the next load-more check
                    // finds the list short and stops.
                    if (null == rows || rows.size() == 0) {
                        ToastUtils.showShort("暂无数据");
                        mRecyclerView.refreshComplete(0);
                        return;
                    } else {
                        adapter.addAll(rows);
                        count += rows.size();
                    }
                    // refreshComplete gets the number of rows just added, so the footer leaves its
                    // loading state.
                    mRecyclerView.refreshComplete(rows.size());
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                } else if ("99".equals(bean.getCode())) {
                    UserUtils.getInstance().reLogin();
                } else {
                    ToastUtils.showShort("加载失败");
                    // Ends the footer's loading state so a later load-more can run.
                    mRecyclerView.refreshComplete(0);
                }
            }
        });
    }

    /**
     * Switches to the tab whose server type is pos. When pos is already current it returns early,
     * so tapping the active tab neither reloads nor resets paging. Otherwise every tab is set to
     * size 15 and the chosen one to 17, then paging and the list are cleared and page one is
     * requested.
     */
    private void resetTextsize(int pos) {
        if (curTab == pos) {
            return;
        } else {
            curTab = pos;
        }

        btnOrderTab1.setTextSize(15);
        btnOrderTab2.setTextSize(15);
        btnOrderTab3.setTextSize(15);
        btnOrderTab4.setTextSize(15);
        btnOrderTab5.setTextSize(15);
        // Tab buttons are not in type order: type 4 is the first button, and types 0 to 3 are the
        // second to fifth, matching onViewClicked below.
        switch (pos) {
            case 0:
                btnOrderTab2.setTextSize(17);
                break;
            case 1:
                btnOrderTab3.setTextSize(17);
                break;
            case 2:
                btnOrderTab4.setTextSize(17);
                break;
            case 3:
                btnOrderTab5.setTextSize(17);
                break;
            case 4:
                btnOrderTab1.setTextSize(17);
                break;
        }
        // Reset before requestData, which reads pageNum when it builds the request.
        pageNum = 1;
        count = 0;
        adapter.clear();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        requestData(curTab);
    }

    @OnClick({R.id.img_order2_back, R.id.btn_order2_tab1, R.id.btn_order2_tab2, R.id.btn_order2_tab3,
            R.id.btn_order2_tab4, R.id.btn_order2_tab5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_order2_back:
                finish();
                break;
            case R.id.btn_order2_tab1:
                // The first tab maps to server type 4, the others to types 0 to 3 in order.
                resetTextsize(4);
                break;
            case R.id.btn_order2_tab2:
                resetTextsize(0);
                break;
            case R.id.btn_order2_tab3:
                resetTextsize(1);
                break;
            case R.id.btn_order2_tab4:
                resetTextsize(2);
                break;
            case R.id.btn_order2_tab5:
                resetTextsize(3);
                break;
        }
    }
}
