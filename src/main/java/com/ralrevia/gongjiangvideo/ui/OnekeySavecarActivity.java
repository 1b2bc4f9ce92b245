/*
 * Shows a map with a marker for each nearby platform business, and lets the user open a business's
 * store page from a marker. onCreate forwards its state to the map view, takes the map object and
 * starts a single high-accuracy location request. The listener turns the result into one POST
 * keyed by area code; when location fails it uses a city code cached under "cityOneKeyCode"
 * instead. The response drives addMark and initMap, so the my-location layer and zoom are applied
 * only after an answer arrives. Activity lifecycle calls are forwarded to the map view, and
 * onDestroy cancels this activity's requests and releases the location client.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.NearShopInfoListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.shangcheng.StoreDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class OnekeySavecarActivity extends AppCompatActivity {

    @BindView(R.id.map_savecar)
    MapView mMapView;
    @BindView(R.id.img_savecar_back)
    ImageView imgSavecarBack;
    /**
     * Map object taken from mMapView in onCreate and later used by initMap and addMark, both of
     * which run only from the request callback.
     */
    AMap aMap;
    private int fillColor;
    private int strokeColor;
    MyLocationStyle myLocationStyle;
    public AMapLocationClient mLocationClient = null;//声明AMapLocationClient类对象
    public AMapLocationClientOption mLocationOption = null;//声明AMapLocationClientOption对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onekey_savecar);
        ButterKnife.bind(this);
        fillColor = Color.parseColor("#E2EAF6");//填充颜色
        strokeColor = Color.parseColor("#3DB9F9");//边框颜色

        //获取地图对象，展示地图
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            // getMap is called only after the map view has received onCreate with the saved state,
            // and the location request starts only once the map object is held here.
            aMap = mMapView.getMap();
            getLocation();
        } else {
            ToastUtils.showShort("地图初始化失败，请重试");
        }
    }

    /**
     * Switches on the my-location layer with a custom centre icon and zooms to level 15. It is
     * called only from requestData's callback, for the success code and for the generic failure
     * code, but not for "99".
     */
    private void initMap() {
        //显示定位的点
        aMap.setMyLocationEnabled(true);
        //隐藏定位的按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        // Anchor 0.5, 0.5 puts the icon's centre, not its bottom edge, on the located point.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_center)).anchor(0.5f, 0.5f);
        aMap.setMyLocationStyle(myLocationStyle);
        //缩放
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    private void getLocation() {
        // The privacy consent flags are set before the client is built. If construction throws,
        // the method returns quietly, nothing is requested, and the map gets neither markers nor
        // the my-location layer.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            return;
        }
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode: the listener receives a single result rather than a stream of updates.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        // mLocationListener is an instance field set when the activity is constructed, so it is
        // already non-null here.
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
    }

    /**
     * Picks the area code for requestData: the located adCode when errorCode is 0, otherwise the
     * code cached under "cityOneKeyCode". With no cached code, only a toast is shown and nothing
     * is requested.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                //定位成功回调信息，设置相关消息
                if (location.getErrorCode() == 0) {
                    requestData(location.getAdCode());
                    // The client is stopped after a successful result, once requestData has
                    // already been issued with the adCode.
                    mLocationClient.stopLocation();
                } else {
                    ToastUtils.showShort("定位失败");
                    String code = SPUtils.getInstance().getString("cityOneKeyCode", "");
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShort("没有获取当前定位城市");
                    } else {
                        requestData(code);
                    }
                }
            } else {
                // A null location takes the same fallback as an error code, but without the
                // location-failed toast.
                String code = SPUtils.getInstance().getString("cityOneKeyCode", "");
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("没有获取当前定位城市");
                } else {
                    requestData(code);
                }
            }
        }
    };


    //请求一键存车平台商家数据
    private void requestData(String adCode) {
        // The loading dialog is dismissed only inside onSuccess.
        DialogUtils.showLoadingDlg(this);
        // Tagged with this activity so onDestroy can cancel it through OkGo's cancelTag.
        PostRequest<NearShopInfoListBean> request = OkGo.<NearShopInfoListBean>post("https://www.shop.example/api/shop/mapPoint")
                .tag(this)
                .params("adcode", adCode);
        request.execute(new JsonCallback<NearShopInfoListBean>() {
            @Override
            public void onSuccess(Response<NearShopInfoListBean> response) {
                DialogUtils.stopLoadingDlg();
                NearShopInfoListBean bean = response.body();
                // "0" adds markers when the list has entries, otherwise shows a toast saying none
                // are near; the map is set up in both cases. "99" closes this screen and triggers
                // re-login, and any other code shows a toast and still sets up the map.
                if ("0".equals(bean.getCode())) {
                    List<NearShopInfoListBean.DataBean.BusinessesBean> businesses = bean.getData().getBusinesses();
                    if (businesses == null || businesses.size() == 0) {
                        ToastUtils.showShort("附近没有平台商家");
                    } else {
                        addMark(businesses);
                    }
                    initMap();
                } else if ("99".equals(bean.getCode())) {
                    finish();
                    UserUtils.getInstance().reLogin();
                } else {
                    ToastUtils.showShort("获取附近商家信息失败，请退出重试");
                    initMap();
                }
            }
        });
    }

    //添加标记
    private void addMark(List<NearShopInfoListBean.DataBean.BusinessesBean> businesses) {
        // Builds one MarkerOptions per business and adds them all in a single addMarkers call.
        List<MarkerOptions> markList = new ArrayList<>();
        for (int i = 0; i < businesses.size(); i++) {
            NearShopInfoListBean.DataBean.BusinessesBean bean = businesses.get(i);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_mark);

            MarkerOptions options =new MarkerOptions();
            // LatLng takes latitude first, so axisY is read as latitude and axisX as longitude. A
            // coordinate string that does not parse as a number throws here.
            options.position(new LatLng(Double.parseDouble(bean.getAxisY()),Double.parseDouble(bean.getAxisX())));
            // The title carries the business id as text, e.g. id 42 becomes "42".
            // onInfoWindowClick parses it back with Integer.parseInt, so the title must stay a
            // plain integer string.
            options.title(bean.getBusinessId()+"");
            // The snippet is the business name, which MyWindowAdapter.render writes into the info
            // window.
            options.snippet(bean.getBusinessName());
            options.setInfoWindowOffset(0, -15);
            options.draggable(false);
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            options.setFlat(true);//设置markerOption是否扁平，贴在地图上
            markList.add(options);
        }
        // Passing true asks the map to move the camera to the new markers; initMap, called right
        // after addMark returns, then sets the zoom to 15.
        aMap.addMarkers(markList,true);
        // The adapter and both listeners are installed only when at least one business came back,
        // because addMark is only called for a non-empty list.
        aMap.setInfoWindowAdapter(new MyWindowAdapter());
        //点击标记切换信息窗口显示
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.isInfoWindowShown()){
                    marker.hideInfoWindow();
                }else {
                    marker.showInfoWindow();
                }
                // Returning true marks the click as handled, so only the toggle above runs.
                return true;
            }
        });
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Bundle bundle = new Bundle();
                bundle.putInt("businessid",Integer.parseInt(marker.getTitle()));
                ActivityUtils.startActivity(bundle, StoreDetailsActivity.class);
                // This screen closes as soon as the store page is started.
                finish();
            }
        });

    }


    /**
     * Supplies the info-window contents from the marker's snippet. getInfoWindow returns null, so
     * the map keeps its default frame and asks getInfoContents for the inner view.
     */
    private class MyWindowAdapter implements AMap.InfoWindowAdapter {

        /**
         * Inflated once on first use and reused for every marker; render overwrites its text each
         * time.
         */
        View infoWindow = null;

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(OnekeySavecarActivity.this).inflate(R.layout.custom_info_window, null);
            }
            render(marker, infoWindow);
            return infoWindow;
        }

        public void render(Marker marker, View view){
            TextView textView = view.findViewById(R.id.tv_window_info);
            textView.setText(marker.getSnippet());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still pending under this activity's tag before the views are released.
        OkGo.getInstance().cancelTag(this);
        if (mLocationClient != null) {
            // The location client is stopped, destroyed and nulled, so the null check skips it if
            // this path runs again.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs every activity lifecycle call forwarded to it; onResume, onPause,
        // onSaveInstanceState and onDestroy each do so.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * The back image closes the screen; the generated binding wires this click.
     */
    @OnClick(R.id.img_savecar_back)
    public void onViewClicked() {
        finish();
    }
}
