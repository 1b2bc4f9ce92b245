/*
 * Lets the user type a course keyword and opens the result screen with it, while showing a grid of
 * hot search tags fetched when the screen starts. onCreate binds views, sets the title and calls
 * initRecomdSearch once. The search button is the only path to KechengSearchResultActivity, which
 * reads the keyword under the "keyword" key.
 */
package com.ralrevia.gongjiangvideo.ui.kecheng;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.RecomdSearchAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.RecomdLableBean;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class KechengSearchActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.edit_storesearch)
    EditText editSearch;
    @BindView(R.id.btn_storesearch_search)
    TextView btnSearch;
    @BindView(R.id.grid_storesearch)
    MyGridLayout gridLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("搜索");
        initRecomdSearch();
    }

    /**
     * Shows the loading dialog, then fills the grid from the returned string list on code "0".
     * Code "99" triggers a re-login and any other code shows the server message; on these codes
     * the grid is left untouched.
     */
    private void initRecomdSearch() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<RecomdLableBean>post("https://www.video-shop.example/api/shop/searchHotTag")
                .tag(this)
                .execute(new JsonCallback<RecomdLableBean>() {
                    @Override
                    public void onSuccess(Response<RecomdLableBean> response) {
                        DialogUtils.stopLoadingDlg();
                        RecomdLableBean rl = response.body();
                        if ("0".equals(rl.getCode())) {
                            List<String> stringList = rl.getData();
                            // Each successful response builds a new adapter from its list and sets
                            // it on the grid.
                            RecomdSearchAdapter mAdapter = new RecomdSearchAdapter(KechengSearchActivity.this, stringList);
                            gridLayout.setAdapter(mAdapter);

                        } else if ("99".equals(rl.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(rl.getMsg());
                        }
                    }
                });
    }


    @OnClick({R.id.title_left_one_btn, R.id.btn_storesearch_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_storesearch_search:
                // Trimmed so that input made only of spaces counts as empty, and leading or
                // trailing spaces are not sent.
                String strKeyword = editSearch.getText().toString().trim();
                if (TextUtils.isEmpty(strKeyword)) {
                    ToastUtils.showShort("搜索关键字不能为空");
                } else {
                    Bundle b = new Bundle();
                    // This key must match the one KechengSearchResultActivity reads from its
                    // extras.
                    b.putString("keyword", strKeyword);
                    ActivityUtils.startActivity(b, KechengSearchResultActivity.class);
                }
                break;
        }
    }
}
