/*
 * Lets the user pick a news category. onCreate reads the "isstorecity" extra, sets the title and
 * posts for the category list, tagged "newsclass". Each returned row becomes a name/id pair that
 * feeds the category grid, the indexable adapter and a search fragment, which shows once the
 * search box holds non-blank text. Tapping a grid item saves the category name and id in SPUtils
 * and closes the screen. onCreate also loads a city list, from an assets file or else the server,
 * into the same adapter. A header adapter and an AMap location listener handle picking a city,
 * storing it under keys chosen by isStoreCity or posting it as a sticky event.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.location.CYBChangeCityGridViewAdapter;
import com.ralrevia.gongjiangvideo.adapter.location.ContactCityAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.CityListBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.bean.NewsClassListBean;
import com.ralrevia.gongjiangvideo.custom.QGridView;
import com.ralrevia.gongjiangvideo.fragment.chaxun.SearchNewsClassFragment;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.JsonResolutionUtils;
import com.ralrevia.gongjiangvideo.utils.KeyboardUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 资讯分类
 */
public class NewsClassActivity extends BaseActivity {
    /**
     * Receives the category list in initview's callback and the city list in the handler or
     * getCityList. Each setDatas call hands the adapter a list.
     */
    private ContactCityAdapter mAdapter;
    //定位功能
    private String curCity = "暂无";
    /**
     * Stays null until a successful location fix. The locate click treats null as a failed fix.
     */
    private String curAdcode;
    private ImageView pic_contact_back;
    private EditText editSearch;
    private IndexableLayout indexableLayout;
    private BannerHeaderAdapter mBannerHeaderAdapter;
    private CYBChangeCityGridViewAdapter cybChangeCityGridViewAdapter;
    private Intent intent;
    private SearchNewsClassFragment mSearchNewsClassFragment;
    private TextView tvMiddle;
    /**
     * Reassigned by initview's callback and again by each header bind. Grid click listeners read
     * the field at click time, so a position indexes whichever list is current.
     */
    private ArrayList<CityListBean.DataBean> hotList;
    /**
     * hotCity and hotAdcode pair up by index, nine entries each; for example index 1 pairs "北京"
     * with "110000".
     */
    private String[] hotCity = {"深圳", "北京", "上海", "郑州", "成都", "广州", "杭州", "西安", "武汉"};
    private String[] hotAdcode = {"440300", "110000", "310000", "410100", "510100", "440100", "330100", "610100", "420100"};
    private List<CityListBean.DataBean> dataLists;
    /**
     * 1 writes the store-city keys and 0 writes the plain city keys; any other value posts a
     * sticky EventInfo(55) instead.
     */
    private int isStoreCity = 0;

    /**
     * Exposes the mode read from the launching intent.
     */
    public int getIsStoreCity() {
        return isStoreCity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsclass);
        // getExtras is null when the intent carries no extras, and then the mode stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isStoreCity = bundle.getInt("isstorecity", 0);
        }
        initview();
        // initSearch hides this fragment, and the text watcher and the category callback call into
        // it, so it must be found before initSearch.
        mSearchNewsClassFragment = (SearchNewsClassFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment_newsclass);
        initSearch();
        initAdapter();
        onlisten();
    }

    public void initAdapter() {
        initCityDatas();
    }


    public void initview() {
        intent = getIntent();
        pic_contact_back = findViewById(R.id.title_left_one_btn);
        tvMiddle = findViewById(R.id.tv_middle_title);
        editSearch = findViewById(R.id.item_header_city_search);
        tvMiddle.setText("资讯分类");

        mAdapter = new ContactCityAdapter(this);
        // The "newsclass" tag matches the cancelTag call in onDestroy, so a pending category
        // request is dropped when the screen is destroyed.
        PostRequest<NewsClassListBean> cityList = OkGo.<NewsClassListBean>post("https://www.appserver.example/tools/app_api.ashx?ac=get_news_class_list")
                .tag("newsclass")
                .params("user_token", UserUtils.getInstance().getToken());
        cityList.execute(new JsonCallback<NewsClassListBean>() {
            @Override
            public void onSuccess(Response<NewsClassListBean> response) {
                // The loading dialog shown in initCityDatas is dismissed here too, whichever
                // response arrives first.
                DialogUtils.stopLoadingDlg();
                NewsClassListBean newsClassListBean = response.body();
                if ("0".equals(newsClassListBean.getCode())) {
                    List<NewsClassListBean.DataBean.RowsBean> cityBeanListHot = newsClassListBean.getData().getRows();
                    hotList = new ArrayList<>();
                    for (int i = 0; i < cityBeanListHot.size(); i++) {
                        // Reuses the city bean as a name/id pair: a row with title "科技" and id 12
                        // becomes name "科技", adcode "12". Appending "" turns the id into a String.
                        CityListBean.DataBean dataBean = new CityListBean.DataBean(cityBeanListHot.get(i).getTitle(), cityBeanListHot.get(i).getId() + "");
                        hotList.add(dataBean);
                    }
                    classlist_bd(hotList);
                    // Indexing gives each category its pinyin, which the search matches.
                    mAdapter.setDatas(hotList, null);
                    // The search fragment gets the same list object, so its results carry the same
                    // name/id pairs as the grid.
                    mSearchNewsClassFragment.bindDatas(hotList);
                }
            }
        });
    }

    /**
     * Each call builds a new grid adapter over the given list and replaces the item click
     * listener.
     */
    public void classlist_bd(ArrayList<CityListBean.DataBean> hotList) {
        QGridView item_news_class_gridview = (QGridView) findViewById(R.id.item_news_class_gridview);
        cybChangeCityGridViewAdapter = new CYBChangeCityGridViewAdapter(this, hotList);
        item_news_class_gridview.setAdapter(cybChangeCityGridViewAdapter);
        item_news_class_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the activity field rather than the parameter. When called from initview's
                // callback, both refer to the same list.
                CityListBean.DataBean dataBean = NewsClassActivity.this.hotList.get(position);

                SPUtils.getInstance().put("news_category_name", dataBean.getName());
                // The adcode slot holds the category id, so "news_category_id" stores that id as a
                // string.
                SPUtils.getInstance().put("news_category_id", dataBean.getAdcode());
                // Logs the saved id, with "0" as the fallback if the key is missing.
                System.out.println("资讯分类信息：" + SPUtils.getInstance().getString("news_category_id", "0"));
                finish();
            }
        });
    }

    public void onlisten() {
        pic_contact_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The search fragment starts hidden and only appears once the box has non-blank text.
     */
    private void initSearch() {
        //隐藏搜索的fragment
        getSupportFragmentManager().beginTransaction().hide(mSearchNewsClassFragment).commit();

        //搜索框的文本变化实时监听
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes a whitespace-only entry such as "  " count as empty, so the
                // fragment is hidden rather than shown.
                if (s.toString().trim().length() > 0) {
                    // The isHidden checks avoid committing a show or hide transaction that would
                    // change nothing.
                    if (mSearchNewsClassFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().show(mSearchNewsClassFragment).commit();
                    }
                } else {
                    if (!mSearchNewsClassFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().hide(mSearchNewsClassFragment).commit();
                        //隐藏键盘
                        KeyboardUtils.hideSoftInput(editSearch);
                        //清除搜索框焦点
                        editSearch.clearFocus();
                        //游标不可见
                        editSearch.setCursorVisible(false);
                    }
                }
                // The trimmed query is passed on every change, including the empty one after
                // clearing.
                mSearchNewsClassFragment.bindQueryText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void onBackPressedSupport() {
        // While search results are visible, back closes the search and empties the box instead of
        // leaving the screen. Clearing the text also fires the watcher with an empty query.
        if (mSearchNewsClassFragment != null && !mSearchNewsClassFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(mSearchNewsClassFragment).commit();
            editSearch.setText("");
            editSearch.clearFocus();
            editSearch.setCursorVisible(false);
        } else {
            super.onBackPressedSupport();
        }
    }

    /**
     * Builds dataLists first, so getCityList can append to it. It falls back to the server when
     * the assets file reads as null or empty.
     */
    private void initCityDatas() {
        dataLists = new ArrayList<>();
        // The dialog is dismissed at the end of the assets branch, in every getCityList branch,
        // and in the category callback.
        DialogUtils.showLoadingDlg(this);
        String json = JsonResolutionUtils.getJson(this, "citylist.json");//获取assets目录下的json文件数据
        if (json == null || json.length() == 0) {
            getCityList();
        } else {

            final Gson gson = new Gson();

            // Only name and adcode are copied from each parsed entry into a new bean.
            List<CityListBean.DataBean> dataList1 = gson.fromJson(json, CityListBean.class).getData();

            for (int i = 0; i < dataList1.size(); i++) {
                CityListBean.DataBean dataBean = new CityListBean.DataBean(dataList1.get(i).getName(), dataList1.get(i).getAdcode());
                dataLists.add(dataBean);
            }
            // The handler does not look at the message's what value. Sending the message defers
            // setDatas to a later pass of the main loop.
            mHandler.sendEmptyMessage(5);
            DialogUtils.stopLoadingDlg();
        }

    }

    /**
     * Code "0" appends every returned city and hands the list to the adapter. Code "99" triggers
     * reLogin, and any other code shows the server's message. Each branch dismisses the loading
     * dialog.
     */
    private void getCityList() {
        PostRequest<CityListBean> cityList = OkGo.<CityListBean>post("https://www.appserver.example/api/gaode/getCityCodes")
                .tag(this);
        cityList.execute(new JsonCallback<CityListBean>() {
            @Override
            public void onSuccess(Response<CityListBean> response) {
                CityListBean cityListBean = response.body();
                if ("0".equals(cityListBean.getCode())) {
                    List<CityListBean.DataBean> cityBeanList = cityListBean.getData();
                    for (int i = 0; i < cityBeanList.size(); i++) {
                        CityListBean.DataBean dataBean = new CityListBean.DataBean(cityBeanList.get(i).getName(), cityBeanList.get(i).getAdcode());
                        dataLists.add(dataBean);
                    }
                    // The index callback is empty, so nothing else happens once indexing finishes.
                    mAdapter.setDatas(dataLists, new IndexableAdapter.IndexCallback<CityListBean.DataBean>() {
                        @Override
                        public void onFinished(List<EntityWrapper<CityListBean.DataBean>> datas) {
                            //控件建立索引数据完成，可以进行数据绑定了
                            //设置索引数据
                        }
                    });
                    DialogUtils.stopLoadingDlg();
                } else if ("99".equals(cityListBean.getCode())) {
                    UserUtils.getInstance().reLogin();
                    DialogUtils.stopLoadingDlg();
                } else {
                    ToastUtils.showShort(cityListBean.getMsg());
                    DialogUtils.stopLoadingDlg();
                }
            }
        });
    }

    /**
     * Header row for the indexable list: a grid of cities plus a locate button. Both write the
     * chosen city according to isStoreCity and then finish.
     */
    class BannerHeaderAdapter extends IndexableHeaderAdapter {
        //下标是必须的
        private static final int TYPE = 1;
        /**
         * Holds the last holder created, which the location listener uses to write the located
         * district name.
         */
        private TopHolder topHolder;

        public BannerHeaderAdapter(String index, String indexTitle, List datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(NewsClassActivity.this).inflate(R.layout.item_city_header, parent, false);
            return topHolder = new TopHolder(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, Object yanModel) {
            TopHolder topHolder = (TopHolder) viewHolder;

            // Binding swaps the activity's hotList for a new empty list and gives the grid a new
            // adapter over it. The click handler below indexes into this field.
            hotList = new ArrayList<>();
            cybChangeCityGridViewAdapter = new CYBChangeCityGridViewAdapter(NewsClassActivity.this, hotList);
            topHolder.gridHotCity.setAdapter(cybChangeCityGridViewAdapter);
            topHolder.gridHotCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CityListBean.DataBean cityHot = hotList.get(position);
                    // Sticky posting means a subscriber that registers after this activity
                    // finishes still receives event 55 with the chosen city.
                    if (isStoreCity == 1) {
                        SPUtils.getInstance().put("cityStoreName", cityHot.getName());
                        SPUtils.getInstance().put("cityStoreCode", cityHot.getAdcode());
                    } else if (isStoreCity == 0) {
                        SPUtils.getInstance().put("cityName", cityHot.getName());
                        SPUtils.getInstance().put("cityCodeId", cityHot.getAdcode());
                    } else {
                        EventInfo eventInfo = new EventInfo(55);
                        eventInfo.setAdcode(cityHot.getAdcode());
                        eventInfo.setName(cityHot.getName());
                        EventBus.getDefault().postSticky(eventInfo);
                    }
                    finish();
                }
            });
            topHolder.tvDingwei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a successful fix, tapping locate only shows a toast and the screen
                    // stays open.
                    if (curAdcode == null) {
                        ToastUtils.showShort("定位失败");
                        return;
                    }
                    if (isStoreCity == 1) {
                        SPUtils.getInstance().put("cityStoreName", curCity);
                        SPUtils.getInstance().put("cityStoreCode", curAdcode);
                    } else if (isStoreCity == 0) {
                        SPUtils.getInstance().put("cityName", curCity);
                        SPUtils.getInstance().put("cityCodeId", curAdcode);
                    } else {
                        EventInfo eventInfo = new EventInfo(55);
                        eventInfo.setAdcode(curAdcode);
                        eventInfo.setName(curCity);
                        EventBus.getDefault().postSticky(eventInfo);
                    }
                    finish();
                }
            });
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        //把需要操作的控件定义在Holder里
        private class TopHolder extends RecyclerView.ViewHolder {
            GridView gridHotCity;
            TextView tvDingwei;

            public TopHolder(View itemView) {
                super(itemView);
                // Looks up the grid by the category grid id inside the inflated header layout.
                gridHotCity = (QGridView) itemView.findViewById(R.id.item_news_class_gridview);
                tvDingwei = itemView.findViewById(R.id.item_header_city_dw);
            }
        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread creating the activity. Every
     * message, whatever its what, reloads dataLists into the adapter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mAdapter.setDatas(dataLists, new IndexableAdapter.IndexCallback<CityListBean.DataBean>() {
                @Override
                public void onFinished(List<EntityWrapper<CityListBean.DataBean>> datas) {
                    //控件建立索引数据完成，可以进行数据绑定了
                    //设置索引数据
                }
            });
        }
    };


    private void getLocation() {
    }

    //声明AMapLocationClient对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    // 定位到的城市结果
                    curCity = location.getDistrict();
                    // Saving the adcode is what lets the locate click proceed past its null check.
                    curAdcode = location.getAdCode();
                    mBannerHeaderAdapter.topHolder.tvDingwei.setText(curCity);
                    mLocationClient.stopLocation();
                } else {
                    ToastUtils.showShort("定位失败");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels requests tagged "newsclass", the category request, before the activity is torn
        // down.
        OkGo.getInstance().cancelTag("newsclass");
        super.onDestroy();

    }
}
