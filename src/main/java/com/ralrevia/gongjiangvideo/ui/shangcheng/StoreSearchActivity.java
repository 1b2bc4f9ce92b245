/*
 * Shows the store's search screen. On creation it binds the views, sets the title and requests hot
 * search tags from the server to fill a grid. The Search button sends the trimmed keyword on to
 * the results screen. A loading dialog covers the tag request and closes as soon as the response
 * arrives. Code "0" fills the grid, "99" sends the user through re-login, and any other code shows
 * the server's message.
 */
package com.ralrevia.gongjiangvideo.ui.shangcheng;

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

/**
 *  商城中首页中搜索
 */
public class StoreSearchActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.edit_storesearch)
    EditText editSearch;
    @BindView(R.id.btn_storesearch_search)
    TextView btnSearch;
    @BindView(R.id.grid_storesearch)
    MyGridLayout gridLayout;  //推荐搜索标签

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);
        // Binding must follow setContentView, because the ids are looked up in the layout just
        // set; otherwise the bound fields stay null and the next line throws.
        ButterKnife.bind(this);
        tvMiddleTitle.setText("搜索");
        initRecomdSearch();
    }

    // 推荐搜索
    private void initRecomdSearch() {
        // The dialog opened here closes at the start of onSuccess, before any branch runs;
        // tag(this) labels the request with this activity so it can be cancelled by that tag.
        DialogUtils.showLoadingDlg(StoreSearchActivity.this);
        OkGo.<RecomdLableBean>post("https://www.shop.example/api/shop/searchHotTag")
                .tag(this)
                .execute(new JsonCallback<RecomdLableBean>() {
                    @Override
                    public void onSuccess(Response<RecomdLableBean> response) {
                        DialogUtils.stopLoadingDlg();
                        RecomdLableBean bean = response.body();
                        // Putting the literal first means a null code does not throw and falls
                        // through to the toast. With code "99", reLogin cancels all requests,
                        // clears the token, finishes every activity and opens the login screen.
                        if("0".equals(bean.getCode())){
                            List<String> data = bean.getData();
                            // The server's tag list goes straight to the adapter, which fills the
                            // custom grid.
                            RecomdSearchAdapter adapter = new RecomdSearchAdapter(StoreSearchActivity.this,data);
                            gridLayout.setAdapter(adapter);
                        }else if("99".equals(bean.getCode())){
                            UserUtils.getInstance().reLogin();
                        }else{
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Both the back button and the search button route through this one method, and the view id
     * picks the branch.
     */
    @OnClick({R.id.title_left_one_btn, R.id.btn_storesearch_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_storesearch_search: //搜索
                // Trimming makes input such as "   " count as empty, so it is stopped by the check
                // below.
                String keyword = editSearch.getText().toString().trim();
                if(TextUtils.isEmpty(keyword)){
                    ToastUtils.showShort("搜索关键字不能为空");
                    return;
                }
                // 跳转到搜索结果页面
                Bundle bundle = new Bundle();
                // The keyword travels under the key "keyword" in the bundle passed with the target
                // class.
                bundle.putString("keyword",keyword);
                ActivityUtils.startActivity(bundle,SearchResultActivity.class);
                break;
        }
    }
}
