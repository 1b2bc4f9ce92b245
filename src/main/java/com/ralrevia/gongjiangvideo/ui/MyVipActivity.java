/*
 * Shows the signed-in user's VIP membership. onCreate inflates the layout, binds the back and shop
 * clicks, and then posts the stored token to the VIP info endpoint. When the reply code is "0",
 * the callback fills in the date range and the scrollable description. It also saves the VIP type
 * in SPUtils and hides the shop button when that type is 2. The back click finishes the screen,
 * and the shop click opens MyShopstoreActivity.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.MyVipAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class MyVipActivity extends BaseActivity {
    private MyVipAdapter adapter;
    @BindView(R.id.img_myaccount_back)
    ImageView imgBack;
    private int pageNum = 1;
    private int count = 0;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_vip);
        // Binding has to follow setContentView, because ButterKnife looks up imgBack and the click
        // targets in the inflated layout.
        ButterKnife.bind(this);
        initRecy();
    }

    private void initRecy() {
        adapter = new MyVipAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        Info_Chushihua();
    }

    private void Info_Chushihua() {
        // The token is read from SPUtils under the key "token". Tagging with the activity lets
        // OkGo cancel the request by tag.
        PostRequest<BaseBean> postRequest = OkGo.<BaseBean>post("https://www.appserver.example/api/user/getvipinfo")
                .tag(this)
                .params("token", SPUtils.getInstance().getString("token"));
        postRequest.execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                // The loading dialog is dismissed whatever the reply code is. With a code other
                // than "0" the views keep their layout defaults.
                DialogUtils.stopLoadingDlg();
                BaseBean baseBean = response.body();
                if ("0".equals(baseBean.getCode())) {
                    BaseBean.DataBean information = baseBean.getData();
                    TextView vipusertxt = findViewById(R.id.vipusertxt);
                    // Joins the start and end dates with "至", so "A" and "B" display as "A至B".
                    vipusertxt.setText(information.getVipDateStart()+"至"+information.getVipDateEnd());
                    TextView vipuser_shuoming= findViewById(R.id.vipuser_shuoming);
                    vipuser_shuoming.setText(information.getVipMsg());
                    vipuser_shuoming.setMovementMethod(ScrollingMovementMethod.getInstance());
                    // Saved under "vip_ty" before the type check, so any value is stored, not only
                    // 2.
                    SPUtils.getInstance().put("vip_ty",baseBean.getData().getVipTy());
                    if (baseBean.getData().getVipTy()==2){
                        Button btn_shop= findViewById(R.id.btn_shop);
                        btn_shop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.img_myaccount_back, R.id.btn_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_myaccount_back:
                finish();
                break;
            case R.id.btn_shop:
                ActivityUtils.startActivity(MyShopstoreActivity.class);
                break;
        }
    }
}
