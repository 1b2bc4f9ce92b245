/*
 * Lists the user's reserved lawyers above a paged list of all lawyers, in one pull-to-refresh,
 * load-more list. Loading runs in two steps. getTopList fetches the reserved lawyers into tempList
 * and, on success, resets paging and calls getBottomList. getBottomList fetches a page of all
 * lawyers and, on page 1 only, puts tempList's entries and one marker row in front of them. Item
 * types tell the rows apart (0 for a reservation, 1 for the marker, 2 for a server row), and the
 * click listener opens a different screen for each type.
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
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.AlreadyAppointAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.LawyerMultiBean;
import com.ralrevia.gongjiangvideo.bean.TempBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class AlreadyAppointmentActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_alreadybook)
    LRecyclerView mRecyclerView;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private AlreadyAppointAdapter adapter;
    private int pageNum = 1;
    private int count = 0;
    /**
     * Reserved lawyers from the last getTopList success. getBottomList reads this only on page 1.
     * It is null during a refresh until the new list arrives.
     */
    private List<TempBean.DataBean> tempList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_appointment);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("我的咨询律师");
        initRecy();
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AlreadyAppointAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancels in-flight requests of both kinds, so an old page cannot land after the
                // reset.
                OkGo.getInstance().cancelTag(AlreadyAppointmentActivity.this);
                // 刷新数据
                if (tempList != null) {
                    tempList.clear();
                }
                tempList = null;
                getTopList();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // This is the same short-page check as for reviews, but count excludes the local
                // rows. Example: page 1 has 3 reservations and 100 server rows, so 104 items show,
                // yet count is 100, which is not below 100, and page 2 is requested.
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                } else {
                    pageNum++;
                    getBottomList();
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LawyerMultiBean.DataBean.RowsBean rowsBean = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                // Type 0 opens the reservation's details by its loId, type 2 opens the lawyer's
                // profile by lawyerId, and the type 1 marker does nothing.
                switch (rowsBean.getItemType()) {
                    case 0:
                        bundle.putInt("orderid", rowsBean.getLoId());
                        ActivityUtils.startActivity(bundle, LawyerYuyueDetailsActivity.class);
                        break;
                    case 2:
                        bundle.putInt("lawyerid", rowsBean.getLawyerId());
                        ActivityUtils.startActivity(bundle, LawyerDetailsActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
        getTopList();
    }

    /**
     * Paging state and the adapter are reset only when this succeeds, so the getBottomList that
     * follows always starts at page 1 on an empty list.
     */
    private void getTopList() {
        //获取预约的律师
        OkGo.<TempBean>post("https://www.video.example/api/lawyer/queryMyLawers")
                .tag(this)
                .execute(new JsonCallback<TempBean>() {
                    @Override
                    public void onSuccess(Response<TempBean> response) {
                        DialogUtils.stopLoadingDlg();
                        TempBean bean = response.body();
                        // Unlike getBottomList, a failing code other than "99" here also shows the
                        // server's message.
                        if ("0".equals(bean.getCode())) {
                            tempList = bean.getData();
                            count = 0;
                            pageNum = 1;
                            adapter.clear();
                            // 刷新时需要调用notifyDataSetChanged()
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                            getBottomList();
                        } else if ("99".equals(bean.getCode())) {
                            mRecyclerView.refreshComplete(0);
                            UserUtils.getInstance().reLogin();
                        } else {
                            mRecyclerView.refreshComplete(0);
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });

    }

    /**
     * Fetches page pageNum of all lawyers, 100 per page, and tags each row as type 2. On page 1 it
     * also mixes in the reservation rows before handing everything to the adapter.
     */
    private void getBottomList() {
        OkGo.<LawyerMultiBean>post("https://www.video.example/api/lawyer/queryLawers")
                .tag(this)
                .params("page", pageNum)
                .params("rows", 100)
                .execute(new JsonCallback<LawyerMultiBean>() {
                    @Override
                    public void onSuccess(Response<LawyerMultiBean> response) {
                        DialogUtils.stopLoadingDlg();
                        LawyerMultiBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            List<LawyerMultiBean.DataBean.RowsBean> rows = bean.getData().getRows();
                            if (rows == null) {
                                rows = new ArrayList<>();
                            }
                            // Taken before any local rows are inserted, so count reflects server
                            // rows only.
                            int serverCount = rows.size();
                            for (int i = 0; i < rows.size(); i++) {
                                LawyerMultiBean.DataBean.RowsBean rowsBean = rows.get(i);
                                rowsBean.setItemType(2);
                            }
                            // Reservations go to indices 0 to n-1 and the marker goes to index n.
                            // Example: 2 reservations and 5 server rows give the types
                            // 0,0,1,2,2,2,2,2.
                            if (pageNum == 1 && tempList != null && tempList.size() > 0) {
                                for (int i = 0; i < tempList.size(); i++) {
                                    // Each reservation is copied field by field into a type 0 row;
                                    // its loId is what the click handler passes to the details
                                    // screen.
                                    LawyerMultiBean.DataBean.RowsBean temprowsBean = new LawyerMultiBean.DataBean.RowsBean();
                                    temprowsBean.setItemType(0);
                                    temprowsBean.setLawerLogo(tempList.get(i).getLawerImg());
                                    temprowsBean.setLawyerId(tempList.get(i).getLawerId());
                                    temprowsBean.setLawyerName(tempList.get(i).getLawerName());
                                    temprowsBean.setLawerYear(tempList.get(i).getLawerYear());
                                    temprowsBean.setLawerOfficeName(tempList.get(i).getLawerOffice());
                                    temprowsBean.setCreatTime(tempList.get(i).getCreatTime());
                                    temprowsBean.setLoId(tempList.get(i).getLoId());
                                    rows.add(i, temprowsBean);
                                }
                                LawyerMultiBean.DataBean.RowsBean itemType1RowsBean = new LawyerMultiBean.DataBean.RowsBean();
                                itemType1RowsBean.setItemType(1);
                                rows.add(tempList.size(), itemType1RowsBean);
                            }
                            // With no reservations, page 1 still starts with the marker row, at
                            // index 0.
                            if (pageNum == 1 && (tempList == null || tempList.size() == 0)) {
                                LawyerMultiBean.DataBean.RowsBean rowsBean1 = new LawyerMultiBean.DataBean.RowsBean();
                                rowsBean1.setItemType(1);
                                rows.add(0, rowsBean1);
                            }
                            adapter.addAll(rows);
                            // count includes only server rows, not the rows inserted locally on
                            // page 1.
                            count = count + serverCount;
                            // Reports all added items, local ones included, whereas count received
                            // only serverCount.
                            mRecyclerView.refreshComplete(rows.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else if ("99".equals(bean.getCode())) {
                            mRecyclerView.refreshComplete(0);
                            UserUtils.getInstance().reLogin();
                        } else {
                            mRecyclerView.refreshComplete(0);
                        }
                    }
                });
    }

    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }
}
