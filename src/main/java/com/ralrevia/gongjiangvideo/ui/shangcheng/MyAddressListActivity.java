/*
 * Shows the user's shipping addresses, all loaded in one unpaged request, and lets the user pick,
 * edit, delete, add or make one the default. Picking a row posts a sticky EventInfo with code 82
 * that carries the address and then finishes, so a subscriber registered later can still receive
 * it. Edit and the title's add button open AddAddressActivity; EventInfo codes 41 and 42, handled
 * on the main thread, clear the list and reload it. Delete and set-default first go to the server
 * and change the adapter only when the reply code is "0"; code "99" sends the user to log in
 * again.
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

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.MyAddressAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.AddressListBean;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.AddAddressActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的地址
 */
public class MyAddressListActivity extends BaseActivity {


    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.title_right_one_tv)
    TextView titleRightOneTv;
    @BindView(R.id.recy_wyaddress)
    LRecyclerView mRecyclerView;
    /**
     * Holds the address rows. Every method here reads positions from its getDataList().
     */
    private MyAddressAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address_list);
        ButterKnife.bind(this);
        initView();
        initRecy();
    }

    private void initView() {
        tvMiddleTitle.setText("我的收货地址");
        titleRightOneTv.setVisibility(View.VISIBLE);
        titleRightOneTv.setText("新增地址");
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAddressAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        // Refresh and load-more are off, so rows arrive only through requestData().
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        requestData();

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The position indexes the adapter's data list directly.
                AddressListBean.DataBean addbean = adapter.getDataList().get(position);
                EventInfo eventInfo = new EventInfo(82);
                eventInfo.setAddId(addbean.getAddId());
                eventInfo.setReceiveName(addbean.getLinkman());
                eventInfo.setReceivePhone(addbean.getPhone());
                // Street address and house number are joined with one space, e.g. "North Road" and
                // "12" become "North Road 12".
                eventInfo.setReceiveAdd(addbean.getShippingAddress() + " " + addbean.getHouseNumber());
                // Posted as sticky so that a subscriber registered after this post, such as a
                // screen shown after finish(), still gets the chosen address.
                EventBus.getDefault().postSticky(eventInfo);
                finish();
            }
        });
        adapter.setOnAddressUpdateListener(new MyAddressAdapter.OnAddressUpdateListener() {
            @Override
            public void editAdress(AddressListBean.DataBean addbean) {
                Bundle bundle = new Bundle();
                // Opens the same screen as the add button, but with addresstype 2 and the row's
                // current values filled in.
                bundle.putInt("addresstype", 2);
                bundle.putString("addName", addbean.getLinkman());
                bundle.putString("addPhone", addbean.getPhone());
                bundle.putString("addDizhi", addbean.getShippingAddress());
                bundle.putString("addNum", addbean.getHouseNumber());
                bundle.putInt("addID", addbean.getAddId());
                ActivityUtils.startActivity(bundle, AddAddressActivity.class);
            }

            @Override
            public void deleteAdress(int position, boolean isdefault) {
                AddressListBean.DataBean addbean = adapter.getDataList().get(position);
                // isdefault decides later whether the list is reloaded or only this row is
                // removed.
                deleteAddress(addbean.getAddId(), position, isdefault);
            }

            @Override
            public void setDefault(int newposition, int oldposition) {
                AddressListBean.DataBean newBean = adapter.getDataList().get(newposition);
                // isDefault equal to 1 marks the current default, so tapping it again sends no
                // request.
                if (newBean.getIsDefault()==1) {
                    ToastUtils.showShort("已经是默认地址了");
                    return;
                }
                OkGo.<BaseBean>post("https://www.shop.example/api/user/setDefaultAddress")
                        .tag(MyAddressListActivity.this)
                        .params("addrId", newBean.getAddId())
                        .execute(new JsonCallback<BaseBean>() {
                            @Override
                            public void onSuccess(Response<BaseBean> response) {
                                DialogUtils.stopLoadingDlg();
                                BaseBean body = response.body();
                                ToastUtils.showShort(body.getMsg());
                                // On success both rows change locally without a reload. For
                                // example, with the old default at 0 and the new one at 2, row 0
                                // gets isDefault 0 and row 2 gets 1, and each row is refreshed
                                // through update.
                                if ("0".equals(body.getCode())) {
                                    AddressListBean.DataBean oldbean = adapter.getDataList().get(oldposition);
                                    oldbean.setIsDefault(0);
                                    adapter.update(oldposition,oldbean);
                                    newBean.setIsDefault(1);
                                    adapter.update(newposition,newBean);
                                } else if ("99".equals(body.getCode())) {
                                    UserUtils.getInstance().reLogin();
                                }
                            }
                        });


            }
        });

    }

    /**
     * position and isdefault are final so that the response callback can still read them.
     */
    private void deleteAddress(int addid,final int position, final boolean isdefault) {
        // The dialog is shown before the request and closed at the start of onSuccess.
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.shop.example/api/user/delShippingAddress")
                .tag(this)
                .params("addrId", addid)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean body = response.body();
                        ToastUtils.showShort(body.getMsg());
                        if ("0".equals(body.getCode())) {
                            if (isdefault) {
                                // The server makes another address the default: reload to show it.
                                adapter.clear();
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                                requestData();
                            } else {
                                // Only this row is removed; the other rows and their default flags
                                // stay as they are.
                                adapter.remove(position);
                            }
                        } else if ("99".equals(body.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }

    /**
     * Loads the whole list in one POST with no paging parameters. Rows are appended, so each
     * caller clears the adapter first to avoid duplicates.
     */
    private void requestData() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<AddressListBean>post("https://www.shop.example/api/user/queryShippingAdress")
                .tag(this)
                .execute(new JsonCallback<AddressListBean>() {
                    @Override
                    public void onSuccess(Response<AddressListBean> response) {
                        DialogUtils.stopLoadingDlg();
                        AddressListBean body = response.body();
                        if ("0".equals(body.getCode())) {
                            List<AddressListBean.DataBean> data = body.getData();
                            // An empty or missing list shows a toast and leaves the list empty.
                            if (data == null || data.size() == 0) {
                                ToastUtils.showShort("暂无地址数据");
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            // addAll appends; refreshComplete and notifyDataSetChanged then update
                            // the wrapped list.
                            adapter.addAll(data);
                            mRecyclerView.refreshComplete(data.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else if ("99".equals(body.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(body.getMsg());
                        }
                    }
                });
    }


    /**
     * The back button closes the screen; the right-hand title text opens the add-address screen
     * without any extras.
     */
    @OnClick({R.id.title_left_one_btn, R.id.title_right_one_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.title_right_one_tv:
                ActivityUtils.startActivity(AddAddressActivity.class);
                break;
        }
    }

    /**
     * Runs on the main thread because it changes the adapter. Codes 41 and 42 both clear and
     * reload the list, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventInfo eventInfo) {
        switch (eventInfo.getCode()) {
            case 41:
                adapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                requestData();
                break;
            case 42:
                adapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                requestData();
                break;
        }
    }
}
