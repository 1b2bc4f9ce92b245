/*
 * Lets the user pick a city from an indexed list, a hot-city grid, a search panel or the device's
 * current location, then returns the choice in one of three ways set by the "isstorecity" extra.
 * onCreate sets up the views, then the adapter and its header, then the listeners, then the hidden
 * search fragment, and finally starts a one-shot AMap location request. City data comes from a
 * local citylist.json read through JsonResolutionUtils, or from a POST request if that file is
 * empty. Either path ends in mAdapter.setDatas, whose callback hands the same list to the search
 * fragment. The location callback writes curCity and curAdcode, which the header row reads when it
 * is bound and when it is tapped.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.ralrevia.gongjiangvideo.custom.QGridView;
import com.ralrevia.gongjiangvideo.fragment.chaxun.SearchCityFragment;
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

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:城市列表
 */
public class LocationActivity extends BaseActivity {
    private IndexableLayout indexableLayout;
    private EditText editSearch;
    private ImageView pic_contact_back;
    private TextView tvMiddle;
    private Intent intent;
    private ContactCityAdapter mAdapter;
    private SearchCityFragment mSearchCityFragment;
    private BannerHeaderAdapter mBannerHeaderAdapter;
    private CYBChangeCityGridViewAdapter cybChangeCityGridViewAdapter;
    private List<CityListBean.DataBean> dataLists;
    private ArrayList<CityListBean.DataBean> hotList;
    /**
     * Parallel arrays: hotCity[i] is paired with hotAdcode[i], so both must keep the same length
     * and order. For example, index 0 gives 深圳 with 440300.
     */
    private String[] hotCity = {"深圳", "北京", "上海", "郑州", "成都", "广州", "杭州", "西安", "武汉"};
    private String[] hotAdcode = {"440300", "110000", "310000", "410100", "510100", "440100", "330100", "610100", "420100"};
    /**
     * Shown in the header until a location fix arrives, then overwritten with the district name.
     */
    private String curCity = "暂无";
    /**
     * Stays null until a successful fix, and the header tap uses that to detect a failed location.
     */
    private String curAdcode;
    private int isStoreCity = 0;//1、存为门店城市 0、存为首页城市 其他、通过事件返回
    public int getIsStoreCity() {
        return isStoreCity;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // A missing key defaults to 0, so a launch without the extra saves the pick as the
            // home-page city.
            isStoreCity = extra.getInt("isstorecity", 0);
        }
        // Order matters: initview creates mAdapter, mSearchCityFragment and indexableLayout, which
        // initAdapter, onlisten and initSearch then use.
        initview();
        initAdapter();
        onlisten();
        initSearch();
         //初始化定位
        getLocation();
    }
   /**
    * Requests a single high-accuracy fix. Any exception during setup is swallowed, which leaves
    * curAdcode null so the header tap reports failure.
    */
   private void getLocation() {
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            // 设置定位参数
            mLocationOption = new AMapLocationClientOption();
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 获取一次定位结果：
            // 该方法默认为false。
            mLocationOption.setOnceLocation(true);
            // 给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // 启动定位
            mLocationClient.startLocation();
            mLocationClient.setLocationListener(mLocationListener);
        } catch (Exception e) {
            // 定位初始化失败时忽略
        }
    }
    /**
     * Starts loading the city data, which may finish later through the network callback, then
     * attaches mAdapter and one header row.
     */
    public void initAdapter() {
        //城市列表索引栏
        initCityDatas();
        indexableLayout.setAdapter(mAdapter);
        indexableLayout.setOverlayStyle_Center();
        indexableLayout.setCompareMode(0);
        // The header adapter gets a one-element list so exactly one header row, the location and
        // hot-city block, is drawn under the ☆ tag. onBindContentViewHolder never reads the entity
        // itself.
        List list = new ArrayList();
        list.add("");
        mBannerHeaderAdapter = new BannerHeaderAdapter("☆", null, list);
        indexableLayout.addHeaderAdapter(mBannerHeaderAdapter);
    }
    public void initview() {
        intent = getIntent();
        mSearchCityFragment = (SearchCityFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment_city);
        pic_contact_back = findViewById(R.id.title_left_one_btn);
        tvMiddle = findViewById(R.id.tv_middle_title);
        editSearch = findViewById(R.id.item_header_city_search);
        indexableLayout = findViewById(R.id.indexableLayout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        tvMiddle.setText("定位");
        mAdapter = new ContactCityAdapter(this);
    }
    //监听
    public void onlisten() {
        pic_contact_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationActivity.this.finish();
            }
        });
        //列表点击
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityListBean.DataBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityListBean.DataBean entity) {
                // A negative originalPosition marks a header or footer row rather than an entry
                // from dataLists, and such a row only shows a toast.
                if (originalPosition >= 0) {
                    // This is the same three-way branch as the hot-city grid and the location tap.
                    // A value of 1 saves the store-city keys, 0 saves the home-city keys, and any
                    // other value posts a sticky EventInfo(55) that a subscriber can still read
                    // after this activity finishes.
                    if (isStoreCity == 1) {
                        //门店传过来的
                        SPUtils.getInstance().put("cityStoreName", entity.getName());
                        SPUtils.getInstance().put("cityStoreCode", entity.getAdcode());
                    } else if (isStoreCity == 0) {
                        SPUtils.getInstance().put("cityName", entity.getName());
                        SPUtils.getInstance().put("cityCodeId", entity.getAdcode());
                    } else {
                        EventInfo eventInfo = new EventInfo(55);
                        eventInfo.setAdcode(entity.getAdcode());
                        eventInfo.setName(entity.getName());
                        EventBus.getDefault().postSticky(eventInfo);
                    }
                    finish();
                } else {
                    ToastUtils.showShort("选中Header/Footer:" + entity.getName() + "  当前位置:" + currentPosition);
                }
            }
        });
        //搜索框监听
        editSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming ACTION_DOWN stops the EditText's default touch handling, so focus and
                // cursor are set here by hand. Other actions fall through.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    editSearch.setCursorVisible(true);
                    editSearch.requestFocus();
                    return true;
                }
                return false;
            }
        });
    }
    private void initSearch() {
        // The search panel starts hidden and is shown only while the box holds non-blank text.
        getSupportFragmentManager()
                .beginTransaction()
                .hide(mSearchCityFragment)
                .commit();
        //搜索框的编辑框监听
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Whitespace-only text counts as empty: the panel hides, the keyboard closes and
                // the box loses focus.
                if (charSequence.toString().trim().length() > 0) {
                    if (mSearchCityFragment.isHidden()) {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .show(mSearchCityFragment)
                                .commit();
                    }
                } else {
                    if (!mSearchCityFragment.isHidden()) {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .hide(mSearchCityFragment)
                                .commit();
                        KeyboardUtils.hideSoftInput(editSearch);
                        editSearch.clearFocus();
                        editSearch.setCursorVisible(false);
                    }
                }
                // Runs on every change, including an empty query, so the fragment always gets the
                // current trimmed text.
                mSearchCityFragment.bindQueryText(charSequence.toString().trim());
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
    @Override
    public void onBackPressedSupport() {
        // Back first closes an open search panel, and clearing the text also sends an empty query
        // through the watcher. Back leaves the activity only when the panel is already hidden.
        if (!mSearchCityFragment.isHidden()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(mSearchCityFragment)
                    .commit();
            editSearch.setText("");
            editSearch.clearFocus();
            editSearch.setCursorVisible(false);
        } else {
            super.onBackPressedSupport();
        }
    }
    /**
     * 加载城市数据
     */
    private void initCityDatas() {
        // dataLists is recreated here and filled by whichever source is used. The same list object
        // goes to both the adapter and the search fragment.
        dataLists = new ArrayList<CityListBean.DataBean>();
        // Each branch stops this dialog: the local path does so right away, the network path
        // inside its success callback.
        DialogUtils.showLoadingDlg(this);
//先读取本地文件，没有就再从网上下载
        String city_json = JsonResolutionUtils.getJson(this,"citylist.json");
        // A null or empty local result falls back to the network request.
        if (city_json == null || city_json.length() == 0){
            getCityList();
        }else{
            Gson gson = new Gson();
            CityListBean cityListBean = gson.fromJson(city_json, CityListBean.class);
            List<CityListBean.DataBean> cityListBeans = cityListBean.getData();
            for (int i = 0; i < cityListBeans.size(); i++) {
                // Copies only the name and adcode of each entry into fresh beans.
                CityListBean.DataBean dataBean = new CityListBean.DataBean(cityListBeans.get(i)
                        .getName(), cityListBeans.get(i)
                        .getAdcode());
                dataLists.add(dataBean);
            }
            // mHandler ignores the message code, so any message triggers setDatas on the handler's
            // thread.
            mHandler.sendEmptyMessage(5);
            DialogUtils.stopLoadingDlg();
        }
    }

    private void getCityList() {
        OkGo.<CityListBean>post("https://app.example/api/gaode/getCityCodes")
                .tag(this)
                .execute(new JsonCallback<CityListBean>() {
                    @Override
                    public void onSuccess(Response<CityListBean> response) {
                        CityListBean body = response.body();
                        // Code "0" means success, "99" triggers a re-login, and any other code
                        // shows the server message. The loading dialog is stopped in each of these
                        // branches.
                        if ("0".equals(body.getCode())) {
                            List<CityListBean.DataBean> cityListBeans = body.getData();
                            for (int i = 0; i < cityListBeans.size(); i++) {
                                CityListBean.DataBean dataBean = new CityListBean.DataBean(cityListBeans.get(i)
                                        .getName(), cityListBeans.get(i)
                                        .getAdcode());
                                dataLists.add(dataBean);
                            }
                            //包含汉字的集合 dataLists
                            mAdapter.setDatas(dataLists, new IndexableAdapter.IndexCallback<CityListBean.DataBean>() {
                                @Override
                                public void onFinished(List<EntityWrapper<CityListBean.DataBean>> dataList) {
                                    mSearchCityFragment.bindDatas(dataLists);
                                }
                            });
                            DialogUtils.stopLoadingDlg();
                        } else if ("99".equals(body.getCode())) {
                            UserUtils.getInstance().reLogin();
                            DialogUtils.stopLoadingDlg();
                        } else {
                            ToastUtils.showShort(body.getMsg());
                            DialogUtils.stopLoadingDlg();
                        }
                    }
                });
    }

    /**
     * Created during field initialization, so it binds to the looper of the thread constructing
     * the activity, normally the main thread, and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //包含汉字的集合 dataLists
            mAdapter.setDatas(dataLists, new IndexableAdapter.IndexCallback<CityListBean.DataBean>() {
                @Override
                public void onFinished(List<EntityWrapper<CityListBean.DataBean>> dataList) {
                    // bindDatas runs only after the adapter finishes indexing, so the search panel
                    // and the list share a ready dataset.
                    mSearchCityFragment.bindDatas(dataLists);
                }
            });
        }
    };

    /**
     * Draws the single header row holding the current-location text and the hot-city grid. It
     * keeps the last created holder in topHolder so the location callback can update the text
     * after binding.
     */
    class BannerHeaderAdapter extends IndexableHeaderAdapter {
        private static final int TYPE = 1;
        private TopHolder topHolder;
        public BannerHeaderAdapter(String tag, String index, List datas) {
            super(tag, index, datas);
        }
        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(LocationActivity.this).inflate(R.layout.item_city_header, parent, false);
            topHolder = new TopHolder(view);
            return topHolder;
        }
        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final Object entity) {
            TopHolder cityHolder = (TopHolder) holder;
            //热门城市列表
            hotList = new ArrayList<CityListBean.DataBean>();
            for (int i = 0; i < hotCity.length; i++) {
                CityListBean.DataBean dataBean = new CityListBean.DataBean(hotCity[i], hotAdcode[i]);
                hotList.add(dataBean);
            }
            cybChangeCityGridViewAdapter = new CYBChangeCityGridViewAdapter(LocationActivity.this, hotList);
            cityHolder.gridHotCity.setAdapter(cybChangeCityGridViewAdapter);
            cityHolder.gridHotCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CityListBean.DataBean dataBean = hotList.get(position);
                    if (isStoreCity == 1) {
                        //门店传过来的
                        SPUtils.getInstance().put("cityStoreName", dataBean.getName());
                        SPUtils.getInstance().put("cityStoreCode", dataBean.getAdcode());
                    } else if (isStoreCity == 0) {
                        SPUtils.getInstance().put("cityName", dataBean.getName());
                        SPUtils.getInstance().put("cityCodeId", dataBean.getAdcode());
                    } else {
                        EventInfo eventInfo = new EventInfo(55);
                        eventInfo.setAdcode(dataBean.getAdcode());
                        eventInfo.setName(dataBean.getName());
                        EventBus.getDefault().postSticky(eventInfo);
                    }
                    finish();
                }
            });
            // Shows whatever curCity holds now: "暂无" before a fix, the district name afterwards.
            cityHolder.tvDingwei.setText(curCity);
            //点击定位
            cityHolder.tvDingwei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // curAdcode is null until a successful fix, so a tap before or without one
                    // only reports failure and keeps the activity open.
                    if (curAdcode == null) {
                        ToastUtils.showShort("定位失败");
                        return;
                    }
                    if (isStoreCity == 1) {
                        //门店传过来的
                        SPUtils.getInstance().put("cityStoreName", curCity);
                        SPUtils.getInstance().put("cityStoreCode", curAdcode);
                    } else if (isStoreCity == 0) {
                        SPUtils.getInstance().put("cityName",curCity);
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
        private class TopHolder extends RecyclerView.ViewHolder {
            GridView gridHotCity;
            TextView tvDingwei;
            public TopHolder(View itemView) {
                super(itemView);
                // The layout view is a QGridView, cast here and stored as a plain GridView.
                gridHotCity = (QGridView) itemView.findViewById(R.id.item_header_city_gridview);
                tvDingwei = itemView.findViewById(R.id.item_header_city_dw);
            }
        }
    }
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    //声明定位请求时的回调接口
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null result is ignored. A non-zero error code only shows a toast and leaves
            // curCity and curAdcode unchanged.
            if (null != amapLocation) {
                if (amapLocation.getErrorCode() == 0) {
                    // 地址，如果选择了精度太低的模式，此处将为null
                    curCity = amapLocation.getDistrict();
                    // The district name, not a city name, becomes curCity, paired with this fix's
                    // adcode.
                    curAdcode = amapLocation.getAdCode();
                    // The header may not be bound yet; binding it shows curCity.
                    if (mBannerHeaderAdapter.topHolder != null) {
                        mBannerHeaderAdapter.topHolder.tvDingwei.setText(curCity);//更新ui
                    }
                    //防止多次回调
                    mLocationClient.stopLocation();
                } else {
                    ToastUtils.showShort("定位失败");
                }
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when client construction failed in getLocation. Otherwise the client's resources
        // are released here.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

}
