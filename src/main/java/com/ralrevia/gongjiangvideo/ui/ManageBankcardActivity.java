/*
 * Shows the account's bank cards in a plain list and lets each row be deleted. onCreate binds
 * views, sets the title and calls initRecy. initRecy attaches the adapter to an LRecyclerView,
 * fetches the full card list once and registers the adapter's delete callback. A delete goes
 * through deleteBank, which asks the server to drop the card by its id. Only on success does it
 * remove the row locally and post a sticky EventInfo for any subscriber. In both requests, server
 * code "0" means success and "99" sends the user through re-login.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.ManageBankcardAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BankListBean;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManageBankcardActivity extends BaseActivity{


    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;

    @BindView(R.id.recy_manage_bankcard)
    LRecyclerView mRecyclerView;

    private ManageBankcardAdapter adapter;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_bankcard);
        // Must run right after setContentView so the @BindView fields are filled before
        // tvMiddleTitle and mRecyclerView are used below.
        ButterKnife.bind(this);

        tvMiddleTitle.setText("管理");

        initRecy();
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ManageBankcardAdapter(this);
        // The LRecyclerViewAdapter wraps the data adapter and is what the list is attached to, so
        // data changes are announced through this wrapper.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        // Both paging and pull-to-refresh are off, so the list is filled only by the single
        // requestData call below.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        requestData();

        adapter.setOnBankcardDeleteListener(new ManageBankcardAdapter.OnBankcardDeleteListener() {
            @Override
            public void removeCard(int position) {
                deleteBank(position);
            }
        });
    }

    /**
     * position is the adapter index reported by the row. It selects the card whose id is sent, and
     * the same index is removed on success.
     */
    private void deleteBank(final int position) {
        BankListBean.DataBean dataBean = adapter.getDataList().get(position);
        DialogUtils.showLoadingDlg(ManageBankcardActivity.this);
        OkGo.<BaseBean>post("https://www.videoshop.example/api/pcenter/delMyBanks")
                .tag(ManageBankcardActivity.this)
                .params("bankCardId",dataBean.getBId())
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        // Any code other than "0" or "99" only dismisses the loading dialog and
                        // leaves the row in place.
                        if ("0".equals(bean.getCode())){
                            adapter.remove(position);
                            // Posted sticky, so a subscriber that registers after this point still
                            // receives the event.
                            EventBus.getDefault().postSticky(new EventInfo(57));
                        }else if ("99".equals(bean.getCode())){
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }

    private void requestData() {
        OkGo.<BankListBean>post("https://www.videoshop.example/api/pcenter/myBanks")
                .tag(ManageBankcardActivity.this)
                .execute(new JsonCallback<BankListBean>() {
                    @Override
                    public void onSuccess(Response<BankListBean> response) {
                        // Dismisses any open loading dialog, although this request opens none
                        // itself.
                        DialogUtils.stopLoadingDlg();
                        BankListBean bean = response.body();
                        if ("0".equals(bean.getCode())){
                            List<BankListBean.DataBean> datas = bean.getData();
                            // Appends to the adapter's contents. requestData is called only from
                            // initRecy, so the list starts empty here.
                            adapter.addAll(datas);
                            mRecyclerView.refreshComplete(datas.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        }else if ("99".equals(bean.getCode())){
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }




    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        this.finish();
    }
}
