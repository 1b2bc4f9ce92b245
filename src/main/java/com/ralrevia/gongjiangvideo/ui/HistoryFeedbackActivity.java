/*
 * Shows the user's past feedback entries, fetched from the server, in an LRecyclerView. initRecy
 * sets up the adapter pair, registers refresh and load-more listeners, and makes the first
 * request. Each successful response is appended to the adapter. Refresh clears the list and resets
 * the paging state before requesting again, while load-more compares count with pageNum to decide
 * whether to ask for another page.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.HistoryFeedbackAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.HisFeedbackBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class HistoryFeedbackActivity extends BaseActivity {

	@BindView(R.id.title_left_one_btn)
	ImageView titleLeftOneBtn;
	@BindView(R.id.tv_middle_title)
	TextView tvMiddleTitle;
	@BindView(R.id.recy_history_feedback)
	LRecyclerView mRecyclerView;

	/**
	 * pageNum starts at 1; the load-more check compares count against pageNum * 100, and refresh
	 * resets both.
	 */
	private int pageNum = 1;
	private HistoryFeedbackAdapter adapter;
	private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
	private int count = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history_feedback);
		ButterKnife.bind(this);
		tvMiddleTitle.setText("历史反馈");
		initRecy();
	}

	private void initRecy() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new HistoryFeedbackAdapter(this);
		mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
		mRecyclerView.setAdapter(mLRecyclerViewAdapter);
		MyRecyclerUtils myRecyclerUtils = MyRecyclerUtils.getInstance();
		myRecyclerUtils.setRelate(mRecyclerView,this);
		// Both gestures are switched off here, while the listeners below are still registered.
		mRecyclerView.setLoadMoreEnabled(false);
		mRecyclerView.setPullRefreshEnabled(false);
		mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Clears the rows and resets count and pageNum so the next request starts again
				// from page 1.
				adapter.clear();
				mLRecyclerViewAdapter.notifyDataSetChanged();
				count = 0;
				pageNum = 1;
				requestData();
			}
		});

		mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// For example, on page 1 with count 80, 80 < 100 marks the list as having no more;
				// with count 100 it moves to page 2 and requests again.
				if (count < pageNum * 100) {
					mRecyclerView.setNoMore(true);
				} else {
					pageNum++;
					requestData();
				}
			}
		});

		requestData();
	}

	private void requestData() {
		// The request carries only the tag and sends no parameters.
		OkGo.<HisFeedbackBean>post("https://www.videoapp.example/api/pcenter/mySuggest")//
				.tag(this)//
				.execute(new JsonCallback<HisFeedbackBean>() {
					@Override
					public void onSuccess(Response<HisFeedbackBean> response) {
						DialogUtils.stopLoadingDlg();
						HisFeedbackBean availbleList = response.body();
						String code = availbleList.getCode();
						if ("0".equals(code)) {
							List<HisFeedbackBean.DataBean> dataBeans = availbleList.getData();
							// Unlike the help list, an empty result only shows a toast saying
							// there are no feedback records and returns without calling
							// refreshComplete.
							if (dataBeans == null || dataBeans.size() == 0) {
								ToastUtils.showShort("暂无历史反馈记录");
								return;
							}
							// Rows are appended, so a later page extends the list; refreshComplete
							// gets the row count of this response.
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
