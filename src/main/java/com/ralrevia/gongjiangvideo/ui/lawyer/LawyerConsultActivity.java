/*
 * Lawyer consultation home screen with a rolling banner, three navigation buttons and a list of
 * recommended lawyers. onCreate sets up the list and makes one request for index data. Its success
 * handler stores the consultation phone in SPUtils, feeds the banners to the rolling layout, and
 * converts each recommended lawyer into the row type that LawyerListAdapter displays. The banner
 * scrolls only while the activity is visible: onStop cancels it and onRestart starts it again.
 * Tapping a lawyer row opens the details screen, and tapping a banner opens its link in
 * WebActivity.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.LawyerListAdapter;
import com.ralrevia.gongjiangvideo.adapter.MyLimitScrollAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.LawyerBean;
import com.ralrevia.gongjiangvideo.bean.LawyerIndexBean;
import com.ralrevia.gongjiangvideo.custom.RollAdvertisLayout;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.WebActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class LawyerConsultActivity extends BaseActivity {


    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.roll_laywer_limit)
    RollAdvertisLayout rollLimit;
    @BindView(R.id.btn_laywer_free)
    TextView btnFree;
    @BindView(R.id.btn_laywer_onetoone)
    TextView btnOnetoone;
    @BindView(R.id.btn_lawyer_lawyerlist)
    TextView btnLawyerlist;
    @BindView(R.id.recy_laywer_recomd)
    LRecyclerView mRecyclerView;
    /**
     * The LRecyclerView holds this wrapper adapter, while the inner adapter owns the rows, so data
     * goes into adapter and change notices go through the wrapper.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private LawyerListAdapter adapter;
    /**
     * Built fresh on each successful index response.
     */
    private List<LawyerBean.DataBean.RowsBean> recomdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_consult);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("律师咨询");
        initRecy();
        // 当前界面需要请求数据
        getIndexData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop cancels the banner; it rolls again when the user comes back
        rollLimit.startScroll();
    }

    @Override
    protected void onStop() {
        super.onStop();
        rollLimit.cancel();
    }

    private void initRecy() {
        // Keeps the list from taking focus when the screen opens.
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.clearFocus();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LawyerListAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Pull-to-refresh and load-more are off because the list is filled once from the index
        // response and has no paging.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position is used directly as an index into the inner adapter's list; the id is
                // passed under the "lawyerid" key.
                LawyerBean.DataBean.RowsBean bean = adapter.getDataList().get(position);
                Bundle bundle =new Bundle();
                bundle.putInt("lawyerid",bean.getLawyerId());
                ActivityUtils.startActivity(bundle,LawyerDetailsActivity.class);
            }
        });

    }

    /**
     * Runs once from onCreate. Only code "0" fills the screen and "99" asks for a new login; any
     * other code leaves the banner and list empty without a message.
     */
    private void getIndexData() {
        OkGo.<LawyerIndexBean>post("https://www.app.example/api/lawyer/indexData")
                .tag(this)
                .execute(new JsonCallback<LawyerIndexBean>() {
                    @Override
                    public void onSuccess(Response<LawyerIndexBean> response) {
                        DialogUtils.stopLoadingDlg();
                        LawyerIndexBean lawyerIndexBean = response.body();
                        if ("0".equals(lawyerIndexBean.getCode())){
                            // Saves the consultation phone under "lsptPhone" in SPUtils so it
                            // outlives this activity.
                            SPUtils.getInstance().put("lsptPhone",lawyerIndexBean.getData().getConsoltTel());
                            recomdList = new ArrayList<>();
                            //轮播数据
                            List<LawyerIndexBean.DataBean.BannersBean> banners = lawyerIndexBean.getData().getBanners();
                            // Banners are given to the layout and scrolling starts as soon as data
                            // arrives; onStop and onRestart later pause and resume it.
                            rollLimit.setDataAdapter(new MyLimitScrollAdapter(LawyerConsultActivity.this,banners));
                            rollLimit.startScroll();
                            rollLimit.setOnItemClickListener(new RollAdvertisLayout.OnItemClickListener() {
                                @Override
                                public void onItemClick(Object adsBean) {
                                    // The cast relies on the clicked item being one of the banners
                                    // passed to MyLimitScrollAdapter above.
                                    LawyerIndexBean.DataBean.BannersBean bean = (LawyerIndexBean.DataBean.BannersBean) adsBean;
                                    Bundle bundle = new Bundle();
                                    // webtype 6 and the fixed title are passed along with the
                                    // banner link for WebActivity to use.
                                    bundle.putInt("webtype",6);
                                    bundle.putString("weburl",bean.getLink());
                                    bundle.putString("webtittle","动态详情");
                                    ActivityUtils.startActivity(bundle,WebActivity.class);
                                }
                            });
                            //推荐律师
                            List<LawyerIndexBean.DataBean.LawyersBean> lawyers = lawyerIndexBean.getData().getLawyers();
                            // Copies eleven fields from each index lawyer into a RowsBean, so the
                            // recommended list can reuse LawyerListAdapter and its item click
                            // handler. An empty lawyers list leaves the list empty and reports
                            // zero to refreshComplete.
                            for (int i = 0; i < lawyers.size(); i++) {
                                LawyerIndexBean.DataBean.LawyersBean lawyersBean = lawyers.get(i);
                                LawyerBean.DataBean.RowsBean rowsBean = new LawyerBean.DataBean.RowsBean();
                                rowsBean.setCreatTime(lawyersBean.getCreatTime());
                                rowsBean.setEvalTotal(lawyersBean.getEvalTotal());
                                rowsBean.setLawerLogo(lawyersBean.getLawerLogo());
                                rowsBean.setLawerOfficeId(lawyersBean.getLawerOfficeId());
                                rowsBean.setLawerOfficeName(lawyersBean.getLawerOfficeName());
                                rowsBean.setLawerSynopsis(lawyersBean.getLawerSynopsis());
                                rowsBean.setLawerYear(lawyersBean.getLawerYear());
                                rowsBean.setLawyerId(lawyersBean.getLawyerId());
                                rowsBean.setLawyerName(lawyersBean.getLawyerName());
                                rowsBean.setLawerTel(lawyersBean.getLawerTel());
                                rowsBean.setRecomTag(lawyersBean.getRecomTag());
                                recomdList.add(rowsBean);
                            }
                            // addAll appends to whatever the adapter already holds;
                            // refreshComplete gets the number of rows just loaded, and then the
                            // wrapper is told the data changed.
                            adapter.addAll(recomdList);
                            mRecyclerView.refreshComplete(recomdList.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();


                        }else if ("99".equals(lawyerIndexBean.getCode())){
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });

    }

    /**
     * The back button closes this screen; each of the other three opens a separate screen with no
     * extras.
     */
    @OnClick({R.id.title_left_one_btn, R.id.btn_laywer_free, R.id.btn_laywer_onetoone, R.id.btn_lawyer_lawyerlist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_laywer_free:
                //免费咨询列表
                ActivityUtils.startActivity(MyConsultActivity.class);
                break;
            case R.id.btn_laywer_onetoone:
                //已约报告
                ActivityUtils.startActivity(AlreadyAppointmentActivity.class);
                break;
            case R.id.btn_lawyer_lawyerlist:
                //律师律所
                ActivityUtils.startActivity(LawyerListActivity.class);
                break;
        }
    }
}
