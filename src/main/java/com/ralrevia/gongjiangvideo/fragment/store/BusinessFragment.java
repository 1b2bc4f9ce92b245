/*
 * Shows the current shop's name, address, phone, description and service text, read from the host
 * StoreDetailsActivity, plus the straight-line distance from the device to the shop. Each time
 * onHiddenChanged reports the fragment shown, the text is refreshed and a single AMap location fix
 * is requested unless one has already succeeded. The location listener parses the shop's
 * coordinates, fills the distance label and sets isLoctionSuccess. A click on the distance label
 * needs that flag before it routes through the map app with the same coordinates. The phone icon
 * opens a dialog whose callback starts the dialer, and onDestroyView releases both the location
 * client and the bindings.
 */
package com.ralrevia.gongjiangvideo.fragment.store;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.ShopDetailsBean;
import com.ralrevia.gongjiangvideo.dialogfragment.ShowPhoneDialog;
import com.ralrevia.gongjiangvideo.ui.shangcheng.StoreDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BusinessFragment extends Fragment {

    @BindView(R.id.tv_detailsfrag_name)
    TextView tvName;
    @BindView(R.id.tv_detailsfrag_distance)
    TextView tvDistance;
    @BindView(R.id.tv_detailsfrag_address)
    TextView tvAddress;
    @BindView(R.id.tv_detailsfrag_phone)
    TextView tvPhone;
    @BindView(R.id.img_detailsfrag_phone)
    ImageView imgPhone;
    @BindView(R.id.tv_detailsfrag_desc)
    TextView tvDesc;
    @BindView(R.id.tv_detailsfrag_serve)
    TextView tvServe;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Shop longitude (axisX) and latitude (axisY), parsed in the location listener and reused by
     * the navigation URI, so they hold meaningful values only after a successful fix.
     */
    private double aDoubleX;
    private double aDoubleY;
    /**
     * Decides both whether showing the fragment asks for a new fix and whether the distance click
     * navigates; it becomes true only after a distance has been displayed.
     */
    private boolean isLoctionSuccess = false;
    /**
     * Cached by initData so checkGaodeMap can put it in the route URI as the destination name.
     */
    private String businessName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the fragment does work; hiding it does nothing. Shop text is refreshed on
        // every show, but location is asked for again only while no fix has succeeded.
        if (!hidden) {
            initData();
            if (!isLoctionSuccess) {
                getLocation();
            }
        }
    }

    /**
     * 定位
     */
    private void getLocation() {
        try {
            // Any earlier client is destroyed first so repeated shows don't leave several clients
            // alive.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getActivity());
            mLocationOption = new AMapLocationClientOption();
            //高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One-shot mode delivers a single result instead of continuous updates.
            mLocationOption.setOnceLocation(true);
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
            //设置定位监听
            mLocationClient.setLocationListener(mLocationListener);
        } catch (Exception e) {

        }

    }

    /**
     * 声明AMapLocationListener接口，定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation bdLocation) {
            // A result can arrive after onDestroyView has unbound the views, leaving tvDistance
            // null; such a result is dropped.
            if (tvDistance == null) {
                return;
            }
            if (bdLocation != null) {
                //错误码为0表示定位成功
                if (bdLocation.getErrorCode() == 0) {
                    // The shop being shown belongs to the host activity; without one there is
                    // nothing to measure against and the label is left unchanged.
                    ShopDetailsBean.DataBean.BusinessBean curBean =
                            ((StoreDetailsActivity) getActivity()).getCurBean();
                    if (curBean == null) {
                        return;
                    }
                    LatLng myLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    // Coordinates arrive as strings; a missing or non-numeric value abandons the
                    // update and leaves isLoctionSuccess as it was.
                    try {
                        aDoubleY = Double.parseDouble(curBean.getAxisY());
                        aDoubleX = Double.parseDouble(curBean.getAxisX());
                    } catch (NullPointerException | NumberFormatException e) {
                        return;
                    }
                    // LatLng takes latitude first, so axisY is the latitude and axisX the
                    // longitude.
                    LatLng shopLatLng = new LatLng(aDoubleY, aDoubleX);
                    // The distance is in meters, shown in km with two decimals: 850 m shows
                    // "0.85km" and 12345.6 m shows "12.35km".
                    float distance = AMapUtils.calculateLineDistance(myLatLng, shopLatLng);
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    String format = decimalFormat.format(distance / 1000);
                    tvDistance.setText(format + "km");
                    tvDistance.setVisibility(View.VISIBLE);
                    // Setting the flag here enables the distance click and stops onHiddenChanged
                    // from asking again.
                    isLoctionSuccess = true;
                    mLocationClient.stopLocation();

                } else {
                    // A nonzero error code hides the label while keeping its space (INVISIBLE) and
                    // leaves the flag false, so the next show retries.
                    ToastUtils.showShort("定位失败");
                    isLoctionSuccess = false;
                    tvDistance.setVisibility(View.INVISIBLE);
                }
            } else {
                isLoctionSuccess = false;
                tvDistance.setVisibility(View.INVISIBLE);
            }

        }
    };

    /**
     * Copies the host activity's current shop into the views; with no shop yet, the views and
     * businessName keep whatever they held before.
     */
    private void initData() {
        ShopDetailsBean.DataBean.BusinessBean curBean = ((StoreDetailsActivity) getActivity()).getCurBean();
        if (curBean != null) {
            businessName = curBean.getBusinessName();
            tvName.setText(businessName);
            tvAddress.setText(curBean.getBusinessAddress());
            tvPhone.setText(curBean.getBusinessTel());
            tvDesc.setText(curBean.getBusinessDes());
            tvServe.setText(curBean.getBusinessServer());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The client is destroyed and nulled so a later getLocation builds a fresh one and no fix
        // is requested for views that are gone.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        unbinder.unbind();
    }


    /**
     * The distance label navigates only once a fix has succeeded, because success is what
     * guarantees the shop coordinates were parsed.
     */
    @OnClick({R.id.tv_detailsfrag_distance, R.id.img_detailsfrag_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detailsfrag_distance:
                if (isLoctionSuccess) {
                    checkGaodeMap();
                } else {
                    ToastUtils.showShort("定位当前位置失败，请退出重试");
                }
                break;
            case R.id.img_detailsfrag_phone:
                callSotore();
                break;
        }
    }

    /**
     * 检测是否安装高德地图，已安装则打开导航，否则跳转应用市场
     */
    private void checkGaodeMap() {
        // The map app is detected by its package name through isInstallApk.
        boolean gdMapInstalled = isInstallApk(getActivity(), "com.autonavi.minimap");
        if (gdMapInstalled) {
            // The route URI puts the shop as destination: dlat and dlon are the parsed
            // coordinates, the name is percent-encoded (a name "A B" becomes "A%20B"), and dev and
            // t are fixed at 0.
            StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=").append("amap")
                    .append("&dlat=").append(aDoubleY).append("&dlon=").append(aDoubleX).append("&dname=")
                    .append(Uri.encode(businessName)).append("&dev=").append(0).append("&t=").append(0);
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
            // setPackage restricts resolution of the VIEW intent to that one package.
            intent.setPackage("com.autonavi.minimap");
            getActivity().startActivity(intent);
        } else {
            ToastUtils.showShort("您尚未安装高德地图");
            // Without the app, the market: scheme opens the store listing for that package
            // instead.
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            getActivity().startActivity(intent);
        }
    }


    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context     上下文
     * @param packageName：应用包名
     * @return 已安装返回true
     */
    public static boolean isInstallApk(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> pName = new ArrayList<String>();
        // 从pinfo中将包名字逐一取出，压入pName list中
        for (int i = 0; i < pinfo.size(); i++) {
            pName.add(pinfo.get(i).packageName);
        }
        // A linear check over every installed package name; flags 0 asks for no extra package
        // details, and an empty list gives false.
        return pName.contains(packageName);
    }

    /**
     * 拨打电话
     */
    private void callSotore() {
        //通过点击事件 显示对话框 传入电话号码
        ShowPhoneDialog showPhoneDialog = new ShowPhoneDialog();
        showPhoneDialog.setStrTittle("商家电话:");
        // The dialog shows whatever number initData last put on tvPhone.
        showPhoneDialog.setStrPhone(tvPhone.getText().toString());
        showPhoneDialog.show(getActivity().getSupportFragmentManager(), "showPhoneDialog");
        // The callback hands back a number and opens the dialer with it via ACTION_DIAL, which
        // fills in the number without placing the call.
        showPhoneDialog.setOnPhoneClickListener(new ShowPhoneDialog.OnPhoneClickListener() {
            @Override
            public void tellPhone(String phone) {
                Intent dailIntent = new Intent(Intent.ACTION_DIAL);
                dailIntent.setData(Uri.parse("tel:" + phone));
                startActivity(dailIntent);
            }
        });


    }
}
