/*
 * Shows a one-time list of help articles fetched from the server and opens one in a web page when
 * tapped. initRecy wraps HelpCenterListAdapter in an LRecyclerViewAdapter, turns off
 * pull-to-refresh and load-more, requests the list once and sets the click listener. The response
 * fills the adapter, and a tapped row's detail text is handed to MyWebActivity in a Bundle.
 */
package com.ralrevia.gongjiangvideo.ui;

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
import com.ralrevia.gongjiangvideo.adapter.HelpCenterListAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.HelpListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class HelpCenterActivity extends BaseActivity {

	@BindView(R.id.title_left_one_btn)
	ImageView titleLeftOneBtn;
	@BindView(R.id.tv_middle_title)
	TextView tvMiddleTitle;
	@BindView(R.id.recy_centerhelp)
	LRecyclerView mRecyclerView;

	/**
	 * Holds the item data; mLRecyclerViewAdapter wraps it for the LRecyclerView, so change
	 * notifications go through the wrapper.
	 */
	private HelpCenterListAdapter adapter;
	private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_center);
		ButterKnife.bind(this);
		tvMiddleTitle.setText("帮助中心");
		initRecy();
	}

	private void initRecy() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new HelpCenterListAdapter(this);
		mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
		mRecyclerView.setAdapter(mLRecyclerViewAdapter);
		MyRecyclerUtils myRecyclerUtils = MyRecyclerUtils.getInstance();
		myRecyclerUtils.setRelate(mRecyclerView,this);
		mRecyclerView.setLoadMoreEnabled(false);
		// With both gestures off, the single requestData call below is the only load this screen
		// makes.
		mRecyclerView.setPullRefreshEnabled(false);
		requestData();
		mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The tapped row's detail string is passed under the webdetails key, together with
				// webtype 7, to MyWebActivity.
				HelpListBean.DataBean dataBean = adapter.getDataList().get(position);
				Bundle bundle =new Bundle();
				bundle.putInt("webtype",7);
				bundle.putString("webdetails",dataBean.getDetail());
				ActivityUtils.startActivity(bundle,MyWebActivity.class);
			}
		});

	}

	private void requestData() {
		OkGo.<HelpListBean>post("https://www.videoapp.example/tools/app_api.ashx?ac=get_myhelp_list")//
				.params("user_token",UserUtils.getInstance().getToken())//
				.tag(this)//
				.execute(new JsonCallback<HelpListBean>() {
					@Override
					public void onSuccess(Response<HelpListBean> response) {
						DialogUtils.stopLoadingDlg();
						HelpListBean availbleList = response.body();
						String code = availbleList.getCode();
						// The code is compared as a string: "0" fills the list, "99" calls
						// reLogin, and any other value leaves the list unchanged.
						if ("0".equals(code)) {
							List<HelpListBean.DataBean> dataBeans = availbleList.getData();
							// A null or empty list shows a no-data toast and still calls
							// refreshComplete(0), so the list's loading state is closed.
							if (dataBeans == null || dataBeans.size() == 0) {
								ToastUtils.showShort("暂无数据");
								mRecyclerView.refreshComplete(0);
								return;
							}
							// addAll appends, and because the list is loaded only once it ends up
							// holding exactly this response.
							adapter.addAll(dataBeans);
							mRecyclerView.refreshComplete(dataBeans.size());
							mLRecyclerViewAdapter.notifyDataSetChanged();
						} else if ("99".equals(code)) {
							UserUtils.getInstance().reLogin();
						}
					}
				});
	}

	@OnClick(R.id.title_left_one_btn)
	public void onViewClicked() {
		finish();
	}
}
