/*
 * Bank card list screen. initRecy sets up a non-paging list, appends a footer row for adding a
 * card, and fetches the user's cards once. The footer's click checks the stored pay-password flag
 * and opens either card binding or pay-password setup first. The title's right text opens card
 * management, and refreshList reloads the whole list when an EventInfo with code 57 is delivered
 * on the main thread.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.BankcardListAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BankListBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.custom.head.AddBankcardFooter;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：添加银行卡
 */
public class AddBankcardActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.title_right_one_tv)
    TextView titleRightOneTv;
    @BindView(R.id.recy_myaccount_bankcard)
    LRecyclerView mRecyclerView;
    private BankcardListAdapter adapter;
    /**
     * Wrapper around adapter that hosts the footer. Data changes go into adapter and are then
     * announced through this wrapper.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bankcard);
        ButterKnife.bind(this);
        initView();
        initRecy();
    }

    private void initView() {
        tvMiddleTitle.setText("绑定银行卡");
        titleRightOneTv.setVisibility(View.VISIBLE);
        titleRightOneTv.setText("管理");
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankcardListAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Pull-to-refresh and load-more are both off, so the list is refilled only by requestData
        // calls from initRecy and refreshList.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        // The footer needs mLRecyclerViewAdapter, so it must be added after the wrapper is created
        // above.
        initFooter();
        requestData();
    }

    private void initFooter() {
        AddBankcardFooter footer = new AddBankcardFooter(this);
        LinearLayout llAddbank = footer.findViewById(R.id.ll_addbank_container);
        llAddbank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加银行卡
                //先判断是否已经创建了支付密码
                //1：已经设置过支付密码
                if (SPUtils.getInstance().getInt("isSetPayPwd") == 1) {
                    ActivityUtils.startActivity(SetBankcardActivity.class);
                } else {
                    //先设置支付密码
                    ActivityUtils.startActivity(SetPaypswActivity.class);
                }
            }
        });
        mLRecyclerViewAdapter.addFooterView(footer);
    }

    private void requestData() {
        OkGo.<BankListBean>post("https://www.shop.example/api/pcenter/myBanks")
                .tag(this)
                .execute(new JsonCallback<BankListBean>() {
                    @Override
                    public void onSuccess(Response<BankListBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BankListBean body = response.body();
                        if ("0".equals(body.getCode())) {
                            List<BankListBean.DataBean> data = body.getData();
                            // A null or empty list shows a toast and returns before
                            // refreshComplete, leaving the list with only its footer.
                            if (data == null || data.size() == 0) {
                                ToastUtils.showShort("暂无银行卡数据");
                                return;
                            }
                            // addAll appends, so any caller that reloads must clear the adapter
                            // first, as refreshList does.
                            adapter.addAll(data);
                            mRecyclerView.refreshComplete(data.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else if ("99".equals(body.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }


    @OnClick({R.id.title_left_one_btn, R.id.title_right_one_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.title_right_one_tv:
                //管理
                ActivityUtils.startActivity(ManageBankcardActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventInfo info) {
        int code = info.getCode();
        // Only code 57 reloads; other EventInfo codes are ignored here.
        if (code == 57 ){
            //收到刷新事件后重新加载数据
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            requestData();
        }
    }
}
