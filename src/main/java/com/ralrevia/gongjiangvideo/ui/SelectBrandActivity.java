/*
 * Lets the user pick a car brand from an indexed list and hands the choice back through a sticky
 * EventBus event built with 51. onCreate runs four steps in order: find the views, build the
 * adapter and history header (which also starts the brand request), attach listeners, and set up
 * search. The last picked brand is kept in SPUtils and shown as a one-item history header, with a
 * placeholder whose id is -1 when none is stored. Typing in the search field shows
 * SearchBrandFragment and feeds it the query, while cancel or back hides it and clears the field.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.location.ContactAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.bean.UserEntity;
import com.ralrevia.gongjiangvideo.fragment.chaxun.SearchBrandFragment;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.KeyboardUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

import org.greenrobot.eventbus.EventBus;

public class SelectBrandActivity extends BaseActivity {
    private ImageView pic_contact_back;

    private TextView tvMiddle;
    private EditText editSearch;
    private TextView btnCancel;
    private SearchBrandFragment mSearchBrandFragment;

    private IndexableLayout indexableLayout;
    private ContactAdapter mAdapter;
    /**
     * Filled from the server response, then passed both to the adapter and to the search fragment,
     * so both work on the same list.
     */
    List<UserEntity.DataBean> dataLists = new ArrayList<>();
    /**
     * Holds exactly one entry, the stored brand or the placeholder; it is built in initCityDatas
     * before the header adapter uses it.
     */
    List<UserEntity.DataBean> historyList = null;
    private SimpleHeaderAdapter headerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_brand);

        initview();
        initAdapter();
        onlisten();
        initSearch();
    }

    public void initview() {
        // The fragment comes from the layout, so it exists before initSearch and the listeners use
        // it.
        mSearchBrandFragment = (SearchBrandFragment) getSupportFragmentManager().findFragmentById(R.id.search_brand_fragment);
        pic_contact_back = findViewById(R.id.title_left_one_btn);

        tvMiddle = findViewById(R.id.tv_middle_title);
        editSearch = findViewById(R.id.item_header_brand_search);
        btnCancel = findViewById(R.id.btn_brand_cancel);
        indexableLayout = findViewById(R.id.brand_indexableLayout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));

        tvMiddle.setText("选择品牌");
    }

    public void initAdapter() {
        // Starts the request before mAdapter exists; this works because the success callback runs
        // later, after mAdapter is assigned below. The call also builds historyList, which the
        // header needs a few lines down.
        initCityDatas();
        mAdapter = new ContactAdapter(this);
        indexableLayout.setAdapter(mAdapter);
        indexableLayout.setOverlayStyle_Center();
        indexableLayout.setCompareMode(0);
        // The header shows historyList under its own index entry, ahead of the brand rows.
        headerAdapter = new SimpleHeaderAdapter<>(mAdapter, "历", "搜索历史", historyList);
        indexableLayout.addHeaderAdapter(headerAdapter);
    }

    public void onlisten() {
        pic_contact_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //普通item点击,判断获取后传值
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<UserEntity.DataBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, UserEntity.DataBean data) {
                EventInfo eventInfo = new EventInfo(51);
                // A non-negative originalPosition is handled as a row of the main list; the other
                // branch is treated as the history header entry.
                if (originalPosition >= 0) {
                    // Only picks from the main list rewrite the stored history; choosing the
                    // history entry re-sends it unchanged.
                    SPUtils.getInstance().put("brandHistoryName", data.getBrand());
                    SPUtils.getInstance().put("brandHistoryId", data.getCbId());

                    eventInfo.setBrandId(data.getCbId());
                    eventInfo.setCarBrand(data.getBrand());
                    // Posted sticky so a subscriber that registers after this activity finishes
                    // still receives the latest brand event.
                    EventBus.getDefault().postSticky(eventInfo);
                    finish();
                } else {
                    // -1 is the id of the placeholder built when nothing is stored, so tapping it
                    // only shows a toast and the screen stays open.
                    if (data.getCbId() == -1) {
                        ToastUtils.showShort("无历史记录");
                    } else {
                        eventInfo.setBrandId(data.getCbId());
                        eventInfo.setCarBrand(data.getBrand());
                        EventBus.getDefault().postSticky(eventInfo);
                        finish();
                    }
                }
            }
        });

        editSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming ACTION_DOWN shows the cursor and takes focus, so the EditText's own
                // touch handling does not receive the press.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    editSearch.setCursorVisible(true);
                    editSearch.requestFocus();
                    return true;
                }
                return false;
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hide runs only when the fragment is shown, which avoids committing an extra
                // transaction.
                if (!mSearchBrandFragment.isHidden()) {
                    getSupportFragmentManager().beginTransaction().hide(mSearchBrandFragment).commit();
                }
                KeyboardUtils.hideSoftInput(editSearch);
                // Setting empty text runs the watcher, which passes an empty query to the
                // fragment.
                editSearch.setText("");
                editSearch.clearFocus();
                editSearch.setCursorVisible(false);
            }
        });
    }

    private void initSearch() {
        // The fragment starts hidden here, so the indexed list is what shows first.
        getSupportFragmentManager().beginTransaction().hide(mSearchBrandFragment).commit();
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int s, int i1, int i2) {
                // Whitespace-only input counts as empty: "  " hides the fragment, while "a" shows
                // it.
                if (charSequence.toString().trim().length() > 0) {
                    if (mSearchBrandFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().show(mSearchBrandFragment).commit();
                    }
                } else {
                    if (!mSearchBrandFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().hide(mSearchBrandFragment).commit();
                        KeyboardUtils.hideSoftInput(editSearch);
                        editSearch.clearFocus();
                        editSearch.setCursorVisible(false);
                    }
                }
                // Runs on every change, including the empty one, so the fragment always holds the
                // current trimmed query.
                mSearchBrandFragment.bindQueryText(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // Back first closes an open search; only a later press leaves the screen.
        if (!mSearchBrandFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(mSearchBrandFragment).commit();
            editSearch.setText("");
            editSearch.clearFocus();
            editSearch.setCursorVisible(false);
            return;
        }
        super.onBackPressedSupport();
    }

    private void initCityDatas() {
        // 加载历史数据
        historyList = new ArrayList<>();
        // Falls back to the placeholder name and id -1 when no brand has been picked before.
        String brandHistoryName = SPUtils.getInstance().getString("brandHistoryName", "暂无历史记录");
        int brandHistoryId = SPUtils.getInstance().getInt("brandHistoryId", -1);
        UserEntity.DataBean dataBean0 = new UserEntity.DataBean(brandHistoryName, brandHistoryId);
        historyList.add(dataBean0);

        OkGo.<UserEntity>post("https://www.videoshop.example/api/activity/getCarBrandList")
                .tag(this)
                .execute(new JsonCallback<UserEntity>() {
                    @Override
                    public void onSuccess(Response<UserEntity> response) {
                        DialogUtils.stopLoadingDlg();
                        UserEntity bean = response.body();
                        // Code "0" loads the list, "99" forces reLogin, and anything else shows
                        // the server message.
                        if ("0".equals(bean.getCode())) {
                            List<UserEntity.DataBean> list = bean.getData();
                            // Entries are appended to whatever dataLists already holds, copying
                            // only brand and id into new beans.
                            for (int i = 0; i < list.size(); i++) {
                                UserEntity.DataBean dataBean = new UserEntity.DataBean(list.get(i).getBrand(), list.get(i).getCbId());
                                dataLists.add(dataBean);
                            }
                            // The fragment receives the list only in onFinished, after the adapter
                            // has finished processing it.
                            mAdapter.setDatas(dataLists, new IndexableAdapter.IndexCallback<UserEntity.DataBean>() {
                                @Override
                                public void onFinished(List<EntityWrapper<UserEntity.DataBean>> datas) {
                                    // 数据装载完成
                                    mSearchBrandFragment.bindDatas(dataLists);
                                }
                            });
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }
}
