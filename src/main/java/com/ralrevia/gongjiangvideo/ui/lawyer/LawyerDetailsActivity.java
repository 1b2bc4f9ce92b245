/*
 * Shows one lawyer's profile screen. onCreate reads the lawyer id from the "lawyerid" int extra,
 * binds the views, prepares the service list and then sends two independent POST requests: one for
 * the profile and services, one for the first review. Both callbacks write straight into the bound
 * views and the adapter, so the adapter must exist before either response arrives. getLawyerInfo
 * shows the loading dialog, and each successful callback calls stopLoadingDlg. The click handler
 * reuses the stored id to open the review list or the consult screen, passing along the service id
 * and price that the adapter reports.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.LawyerDetailsAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.EvaluateBean;
import com.ralrevia.gongjiangvideo.bean.LawyerDetailsBean;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.StringUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class LawyerDetailsActivity extends BaseActivity {

	@BindView(R.id.title_left_one_btn)
	ImageView titleLeftOneBtn;
	@BindView(R.id.tv_middle_title)
	TextView tvMiddleTitle;
	@BindView(R.id.img_lawyerdetails_head)
	CircleImageView imgHead;
	@BindView(R.id.recy_lawyerdetails)
	LRecyclerView mRecyclerView;
	@BindView(R.id.btn_lawyerdetails_allevaluate)
	TextView btnAllevaluate;
	@BindView(R.id.btn_lawyerdetails_consultnow)
	TextView btnConsultnow;
	@BindView(R.id.tv_lawyerdetails_name)
	TextView tvName;
	@BindView(R.id.tv_lawyerdetails_years)
	TextView tvYears;
	@BindView(R.id.tv_lawyerdetails_office)
	TextView tvOffice;
	@BindView(R.id.tv_lawyerdetails_totaleval)
	TextView tvTotaleval;
	@BindView(R.id.tv_lawyerdetails_desc)
	TextView tvDesc;
	@BindView(R.id.img_lawyerdetails_pj_head)
	CircleImageView imgPjHead;
	@BindView(R.id.tv_lawyerdetails_pj_nick)
	TextView tvPjNick;
	@BindView(R.id.tv_lawyerdetails_pj_time)
	TextView tvPjTime;
	@BindView(R.id.ll_lawyerdetails_pj_container)
	LinearLayout llPjContainer;
	@BindView(R.id.tv_lawyerdetails_pj_content)
	TextView tvPjContent;

	/** 可以放头部的 */
	private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
	/** RecyclerView设配器 */
	private LawyerDetailsAdapter adapter;
	/**
	 * Created in onCreate after binding; both callbacks use it to load circular avatars.
	 */
	private GlideImageLoader imageLoader = null;

	/**
	 * Read from the launching intent. It is sent as "lawyerId" to the review query and as
	 * "lawerId" to the profile query, and forwarded as "lawyerid" to the next screens. It stays 0
	 * when the intent carries no extras.
	 */
	private int antLawyerId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lawyer_details);
		// Binding has to come after setContentView and before initView, which writes to
		// tvMiddleTitle.
		ButterKnife.bind(this);
		initView();
		imageLoader = new GlideImageLoader(this);

		// With no extras the screen stays empty: the list is not set up, no request is sent, and
		// only a retry toast appears.
		Bundle  bundle = getIntent().getExtras();
		if (bundle !=null) {
			antLawyerId = bundle.getInt("lawyerid");
			// initRecy runs before the requests because the profile callback appends to adapter.
			initRecy();
			getLawyerInfo();
			getFirstEvaluate();
		}else {
			ToastUtils.showShort("请重试");
		}

	}

	private void initView() {
		tvMiddleTitle.setText("详情");
	}

	/**
	 * Asks for page 1 of up to 100 reviews but shows only the first row in the preview block. Code
	 * "0" with rows fills the preview. Code "0" with no rows and code "1" both hide the block and
	 * turn the all-reviews button into a non-clickable "no reviews" label. Any other code leaves
	 * the views as they are.
	 */
	private void getFirstEvaluate() {
		OkGo.<EvaluateBean>post("https://www.lawvideo.example/api/lawyer/queryCommentByLawyer")
				.tag(this)
				.params("lawyerId", antLawyerId)
				.params("page", 1)
				.params("rows", 100)
				.execute(new JsonCallback<EvaluateBean>() {
					@Override
					public void onSuccess(Response<EvaluateBean> response) {
						DialogUtils.stopLoadingDlg();
						EvaluateBean bean = response.body();
						if ("0".equals(bean.getCode())) {
							List<EvaluateBean.DataBean.RowsBean> evaluateInfolist = bean.getData().getRows();
							if (evaluateInfolist == null || evaluateInfolist.size() == 0){
								llPjContainer.setVisibility(View.GONE);
								btnAllevaluate.setText("暂无评价");
								btnAllevaluate.setClickable(false);
								return;
							}
							EvaluateBean.DataBean.RowsBean rowsBean = evaluateInfolist.get(0);
							llPjContainer.setVisibility(View.VISIBLE);
							imageLoader.displayCircle(imgPjHead,rowsBean.getUserPic());
							tvPjNick.setText(rowsBean.getUserName());
							tvPjTime.setText(rowsBean.getCrtTime());
							tvPjContent.setText(rowsBean.getComment());
						}else if ("1".equals(bean.getCode())) {
							llPjContainer.setVisibility(View.GONE);
							btnAllevaluate.setText("暂无评价");
							btnAllevaluate.setClickable(false);
						}
					}
				});
	}

	/**
	 * Shows the loading dialog and posts the lawyer id. On code "0" it appends the services to the
	 * list and fills the header fields. Code "99" hands off to the re-login flow, and any other
	 * code shows the server's message.
	 */
	private void getLawyerInfo() {
		DialogUtils.showLoadingDlg(this);
		OkGo.<LawyerDetailsBean>post("https://www.lawvideo.example/api/lawyer/queryLawerById")
				.tag(this)
				.params("lawerId",antLawyerId)
				.execute(new JsonCallback<LawyerDetailsBean>() {
					@Override
					public void onSuccess(Response<LawyerDetailsBean> response) {
						DialogUtils.stopLoadingDlg();
						LawyerDetailsBean bean = response.body();
						if ("0".equals(bean.getCode())) {
							List<LawyerDetailsBean.DataBean.LawyerServBean> lawyerServBeanList =
									bean.getData().getLawyerServ();
							adapter.addAll(lawyerServBeanList);
							// The count passed is the number of service rows just added, which
							// ends the list's loading state; load-more is already off.
							mRecyclerView.refreshComplete(lawyerServBeanList.size());
							mLRecyclerViewAdapter.notifyDataSetChanged();

							LawyerDetailsBean.DataBean.LawyerInfoBean infoBean = bean.getData().getLawyerInfo();
							//设置信息
							imageLoader.displayCircle(imgHead,infoBean.getLawerLogo());
							tvName.setText(infoBean.getLawyerName());
							// Each label is colored from the offset where its fixed prefix ends.
							// "执业年数: " puts the space at offset 5, so for a year value of 8 the
							// range 5 to the end covers " 8年" and is passed with green_textcolor.
							String str = "执业年数: "+ infoBean.getLawerYear() + "年";
							SpannableString spannableString = StringUtils.setForgColor(str,
									5, str.length(),
									ContextCompat.getColor(LawyerDetailsActivity.this,R.color.green_textcolor));
							tvYears.setText(spannableString);
							// Same pattern as above: the prefix "所在律师事务所: " places its space at
							// offset 8, so the coloring begins there.
							str = "所在律师事务所: "+ infoBean.getLawerOfficeName();
							spannableString = StringUtils.setForgColor(str,
									8, str.length(),
									ContextCompat.getColor(LawyerDetailsActivity.this,R.color.classfy_textcolor));
							tvOffice.setText(spannableString);
							// Same pattern: the space in "咨询数: " sits at offset 4.
							str = "咨询数: "+ infoBean.getEvalTotal();
							spannableString = StringUtils.setForgColor(str,
									4, str.length(),
									ContextCompat.getColor(LawyerDetailsActivity.this,R.color.green_textcolor));
							tvTotaleval.setText(spannableString);
							tvDesc.setText(infoBean.getLawerSynopsis());
						}else if ("99".equals(bean.getCode())) {
							UserUtils.getInstance().reLogin();
						} else {
							ToastUtils.showShort(bean.getMsg());
						}
					}
				});
	}

	/**
	 * Wraps LawyerDetailsAdapter in an LRecyclerViewAdapter and turns off both pull-to-refresh and
	 * load-more, so getLawyerInfo fills the service list once.
	 */
	private void initRecy() {
		mRecyclerView.setFocusableInTouchMode(false);
		mRecyclerView.clearFocus();//设置默认不被选中项；
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new LawyerDetailsAdapter(this);
		mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
		mRecyclerView.setAdapter(mLRecyclerViewAdapter);
		mRecyclerView.setLoadMoreEnabled(false);
		mRecyclerView.setPullRefreshEnabled(false);
	}

	/**
	 * One handler serves three views and tells them apart by id. Both forwarding cases build a new
	 * Bundle under the same "lawyerid" key this screen reads. The consult case also passes the
	 * service id and price string the adapter currently reports.
	 */
	@OnClick({R.id.title_left_one_btn, R.id.btn_lawyerdetails_allevaluate, R.id.btn_lawyerdetails_consultnow})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.title_left_one_btn:
				finish();
				break;
			case R.id.btn_lawyerdetails_allevaluate:
				Bundle  bundle = new Bundle();
				bundle.putInt("lawyerid",antLawyerId);
				ActivityUtils.startActivity(bundle,AllLawyerEvaluateActivity.class);
				break;
			case R.id.btn_lawyerdetails_consultnow:
				// The bundle declared in the previous case is still in scope here, because a
				// switch body is a single block, so it is reassigned rather than redeclared.
				bundle = new Bundle();
				bundle.putInt("lawyerid",antLawyerId);
				bundle.putInt("servid",adapter.getServerId());
				bundle.putString("servpost",adapter.getServerPrice());
				ActivityUtils.startActivity(bundle,ImmediateConsultActivity.class);
				break;
		}
	}
}
