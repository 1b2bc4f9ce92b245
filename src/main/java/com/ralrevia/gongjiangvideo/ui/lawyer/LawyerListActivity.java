/*
 * Shows a paged list of lawyers, fetched 100 rows per request, with pull-to-refresh and load-more.
 * pageNum and count are shared by the refresh listener, the load-more listener and requestData's
 * callback. Refresh resets both and reloads page 1; load-more requests the next page only when
 * count has reached pageNum × 100; each successful response appends its rows and adds their number
 * to count. Tapping a row opens LawyerDetailsActivity with that lawyer's id as "lawyerid".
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
import com.ralrevia.gongjiangvideo.adapter.LawyerListAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.LawyerBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class LawyerListActivity extends BaseActivity {

	@BindView(R.id.title_left_one_btn)
	ImageView titleLeftOneBtn;
	@BindView(R.id.tv_middle_title)
	TextView tvMiddleTitle;
	@BindView(R.id.recy_lawyerlist)
	LRecyclerView mRecyclerView;

	/** 可以放头部的 */
	private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
	/** RecyclerView设配器 */
	private LawyerListAdapter adapter;
	/**
	 * Page most recently requested, starting at 1; sent as "page".
	 */
	private int pageNum = 1;
	/**
	 * Rows received since the last refresh; load-more compares it with pageNum × 100.
	 */
	private int count = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lawyer_list);
		ButterKnife.bind(this);
		initView();
		initRecy();
	}

	private void initRecy() {

		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new LawyerListAdapter(this);
		mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
		mRecyclerView.setAdapter(mLRecyclerViewAdapter);
		MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
		mRecyclerView.setLoadMoreEnabled(true);
		mRecyclerView.setPullRefreshEnabled(true);
		mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Requests tagged with this activity are cancelled before clearing, so a page
				// still in flight cannot append to the freshly emptied list.
				OkGo.getInstance().cancelTag(LawyerListActivity.this);
				adapter.clear();
				mLRecyclerViewAdapter.notifyDataSetChanged();
				count=0;
				pageNum=1;
				requestData();
			}
		});
		mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Example: page 1 returns 100 rows, and count 100 is not below 1 × 100, so page 2
				// is requested. If page 2 returns 40 rows, count 140 is below 200 and the list is
				// marked as having no more.
				if (count < pageNum * 100) {
					mRecyclerView.setNoMore(true);
				} else {
					pageNum++;
					requestData();
				}
			}
		});
		requestData();
		//点击事件
		mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener(){
			@Override
			public void onItemClick(View view, int position) {
				LawyerBean.DataBean.RowsBean bean = adapter.getDataList().get(position);
				Bundle  bundle = new Bundle();
				bundle.putInt("lawyerid",bean.getLawyerId());
				ActivityUtils.startActivity(bundle,LawyerDetailsActivity.class);
			}
		});

	}

	/**
	 * Posts the current pageNum with 100 rows. Code "99" starts re-login. Codes other than "0" and
	 * "99" end the loading state and show a failure toast.
	 */
	private void requestData() {
		OkGo.<LawyerBean>post("https://www.lawvideo.example/api/lawyer/queryLawers")
				.tag(this)
				.params("page", pageNum)
				.params("rows", 100)
				.execute(new JsonCallback<LawyerBean>() {
					@Override
					public void onSuccess(Response<LawyerBean> response) {
						DialogUtils.stopLoadingDlg();
						LawyerBean bean = response.body();
						if ("0".equals(bean.getCode())) {
							List<LawyerBean.DataBean.RowsBean> lawyerInfolist = bean.getData().getRows();
							// An empty first page only shows a toast. On later pages an empty
							// non-null list still runs the append path below, adding nothing and
							// reporting 0.
							if (pageNum == 1) {
								if (lawyerInfolist == null || lawyerInfolist.size() == 0){
									ToastUtils.showShort("暂无律师");
									mRecyclerView.refreshComplete(0);
									return;
								}
							}
							if (lawyerInfolist == null) {
								mRecyclerView.refreshComplete(0);
								return;
							}
							adapter.addAll(lawyerInfolist);
							count =count+lawyerInfolist.size();
							mRecyclerView.refreshComplete(lawyerInfolist.size());
							mLRecyclerViewAdapter.notifyDataSetChanged();
						}else if ("99".equals(bean.getCode())) {
							UserUtils.getInstance().reLogin();
						} else {
							mRecyclerView.refreshComplete(0);
							ToastUtils.showShort("加载失败");
						}
					}
				});

	}


	private void initView() {
		tvMiddleTitle.setText("律师列表");
	}

	@OnClick(R.id.title_left_one_btn)
	public void onViewClicked() {
		finish();
	}
}
