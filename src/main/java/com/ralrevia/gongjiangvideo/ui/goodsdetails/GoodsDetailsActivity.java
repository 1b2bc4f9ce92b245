/*
 * Shows one course's details screen: it reads a goods id from the launching intent, loads the
 * first review, then loads the goods details and builds a four-row RecyclerView from them. The two
 * requests run one after the other because the review reply must be stored in pingjiaBean and
 * totalPingjia before the details reply turns it into list rows. Three header tabs scroll the list
 * to a row through moveToPosition, and scrolling the list updates the highlighted tab through
 * textChange; mIndex and move are shared between the two so that a jump needing a second pass can
 * be finished. The collect button adds or removes a favorite with two requests that keep
 * antCollect and the star icon in step, and the buy button opens an order screen.
 */
package com.ralrevia.gongjiangvideo.ui.goodsdetails;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.EvaluateBean;
import com.ralrevia.gongjiangvideo.bean.GoodsDetailsBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.OrderInfoActivity;
import com.ralrevia.gongjiangvideo.ui.order.SubmitOrderActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:商品详情页
 */
public class GoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.recy_goodsdetails)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.tv_goodsdetails_shangpin)
    TextView tvShangpin;
    @BindView(R.id.ll_goodsdetails_shangpin)
    LinearLayout llShangpin;
    @BindView(R.id.tv_goodsdetails_pingjia)
    TextView tvPingjia;
    @BindView(R.id.ll_goodsdetails_pingjia)
    LinearLayout llPingjia;
    @BindView(R.id.tv_goodsdetails_xinagqing)
    TextView tvXinagqing;
    @BindView(R.id.ll_goodsdetails_xiangqing)
    LinearLayout llXiangqing;
    @BindView(R.id.img_goodsdetails_position0)
    ImageView imgPosition0;
    @BindView(R.id.img_goodsdetails_position1)
    ImageView imgPosition1;
    @BindView(R.id.img_goodsdetails_position2)
    ImageView imgPosition2;
    @BindView(R.id.ll_goodsdetails_collect)
    LinearLayout llCollect;
    @BindView(R.id.btn_goodsdetails_buynow)
    TextView btnBuynow;
    @BindView(R.id.img_goodsdetails_collect)
    ImageView imgCollect;

    /**
     * First review from the review reply, or null when none came back; initRecy reads it to fill
     * both review rows.
     */
    private EvaluateBean.DataBean.RowsBean pingjiaBean = null;
    /**
     * Value 1 means favorited, as read from getIsMyFavorite or set by setCollect; with any other
     * value the collect button calls setCollect.
     */
    private int antCollect;     //是否收藏
    /**
     * Goods id read from the "goodsid" extra; it is sent with every request and handed on to the
     * order screen under the same key.
     */
    private int antGoodsId;
    /**
     * Created only when the intent has extras; until then moveToPosition returns at once.
     */
    private LinearLayoutManager manager;
    /**
     * Adapter position of the row last jumped to, or of the row last seen at the top; written by
     * both moveToPosition and the scroll listener.
     */
    private int mIndex = 0;
    /**
     * Set by moveToPosition when the target row was below the visible range, so that the next
     * onScrolled call does the final alignment instead of updating the tabs.
     */
    private boolean move = false;
    /**
     * Total review count, stored only when a first review exists; otherwise it keeps its previous
     * value, 0 on the first load.
     */
    private int totalPingjia;

    /**
     * Resolved once in onCreate; textChange gives the selected tab redColor and the other two
     * blackColor.
     */
    private int blackColor;
    private int redColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        // Binding has to happen before any bound view is touched, starting with tvMiddleTitle on
        // the next lines.
        ButterKnife.bind(this);
        blackColor = ContextCompat.getColor(this, R.color.all_textcolor);
        redColor = ContextCompat.getColor(this, R.color.red_textcolor);
        tvMiddleTitle.setText("课程详情");

        // Without extras the screen stays empty: no layout manager is set, no request is sent, and
        // only a toast is shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            antGoodsId = bundle.getInt("goodsid");
            manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(manager);
            // Starts the request chain; initRecy is called from this request's onFinish.
            getFirstPingjia();
        } else {
            ToastUtils.showShort("未获取商品ID，请重试");
        }
    }

    /**
     * 获取第一条评价内容
     */
    private void getFirstPingjia() {
        // Asks for up to 100 reviews on page 1, but only the first row and the total count are
        // kept.
        OkGo.<EvaluateBean>post("https://api.example/tools/app_api.ashx?ac=kecheng_evaluate_list")
                .tag(this)
                .params("kecheng_id", antGoodsId)
                .params("page", 1)
                .params("rows", 100)
                .params("user_token", UserUtils.getInstance().getToken())
                .execute(new JsonCallback<EvaluateBean>() {
                    @Override
                    public void onSuccess(Response<EvaluateBean> response) {
                        DialogUtils.stopLoadingDlg();
                        EvaluateBean evaluateBean = response.body();
                        // Code "0" stores the review data and "99" calls reLogin; any other code
                        // leaves pingjiaBean as it was, which is null on the first load.
                        if ("0".equals(evaluateBean.getCode())) {
                            List<EvaluateBean.DataBean.RowsBean> rows = evaluateBean.getData().getRows();
                            // A missing or empty list clears pingjiaBean, so both review rows show
                            // their empty state.
                            if (rows == null || rows.size() == 0) {
                                pingjiaBean = null;
                            } else {
                                pingjiaBean = rows.get(0);
                                totalPingjia = evaluateBean.getData().getTotal();
                            }
                        } else if ("99".equals(evaluateBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }

                    // The details are asked for once the review answer is in, since the review
                    // cells read pingjiaBean when the details reply builds the list.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        initRecy();
                    }
                });
    }

    /**
     * 初始化集合数据
     */
    private void initRecy() {
        // The loading dialog opened here is closed in onSuccess of this request.
        DialogUtils.showLoadingDlg(this);
        OkGo.<GoodsDetailsBean>post("https://api.example/tools/app_api.ashx?ac=get_kecheng_info")
                .tag(this)
                .params("goodsId", antGoodsId)
                .params("user_token", UserUtils.getInstance().getToken())
                .execute(new JsonCallback<GoodsDetailsBean>() {
                    @Override
                    public void onSuccess(Response<GoodsDetailsBean> response) {
                        DialogUtils.stopLoadingDlg();
                        GoodsDetailsBean goodsBean = response.body();
                        if ("0".equals(goodsBean.getCode())) {
                            // The list order sets the adapter positions: 0 is the top info, 1 the
                            // lessons box, 2 the reviews, 3 the description. The tabs jump to 0, 2
                            // and 3.
                            List<DetailsVisitable> mData = new ArrayList<>();
                            GoodsDetailsBean.DataBean data = goodsBean.getData();
                            // The favorite state and the star icon are set together, so a later
                            // tap on collect picks the right request.
                            antCollect = data.getIsMyFavorite();
                            if (antCollect == 1) { //已收藏
                                imgCollect.setImageResource(R.mipmap.icon_star_check);
                            } else {
                                imgCollect.setImageResource(R.mipmap.icon_details_collect);
                            }
                            GoodsDetailsBean.DataBean.GoodsBean goods = data.getGoods();
                            String goodsImgs = goods.getGoodsImgs();

                            //顶部商品购买信息
                            DetailsTopBean detailsTopBean = new DetailsTopBean();
                            detailsTopBean.setBannerImgs(goodsImgs);
                            detailsTopBean.setProductTittle(goods.getGoodsTitle());
                            detailsTopBean.setProductId(goods.getGoodsId());
                            // A positive pre-price marks a paid course: the pre-price is shown as
                            // the current price and the goods price as the old one, and an Is_play
                            // of 2 or 3 relabels the buy button. A pre-price of 0 or less takes
                            // the free branch, which shows both prices as "0".
                            if (goods.getGoodsPrePrice() > 0) {
                                detailsTopBean.setProductNowprice(String.valueOf(goods.getGoodsPrePrice()));
                                detailsTopBean.setProductOldprice(String.valueOf(goods.getGoodsPrice()));
                                //购买状态，2：已购买，3：已过期购买
                                if (goods.getIs_play() == 2) {
                                    btnBuynow.setText("已购买");
                                }
                                if (goods.getIs_play() == 3) {
                                    btnBuynow.setText("购买已过期");
                                }
                            } else {
                                detailsTopBean.setProductNowprice("0");
                                detailsTopBean.setProductOldprice("0");
                                // This label also works as a state flag: onViewClicked compares
                                // the button text with it and ignores taps on a free course.
                                btnBuynow.setText("免费课程");
                                btnBuynow.setBackgroundColor(Color.parseColor("#5fb41b"));
                            }
                            // Sales and click counts are turned into strings by joining them to an
                            // empty string.
                            detailsTopBean.setProductSales("" + goods.getGoodSale());
                            detailsTopBean.setProductSupply("" + goods.getGoodsClick());
                            mData.add(detailsTopBean);

                            //中间评价内容
                            DetailsKechengBean detailsKechengBean = new DetailsKechengBean();
                            detailsKechengBean.setGoodsId(goods.getGoodsId());
                            if (pingjiaBean == null) {
                                //数据为空
                                detailsKechengBean.setIsHaveData(0);
                                detailsKechengBean.setAllCount(0);
                            } else {
                                detailsKechengBean.setIsHaveData(1);
                                detailsKechengBean.setUrlHead(pingjiaBean.getUserPic());
                                detailsKechengBean.setUserNick(pingjiaBean.getUserName());
                                detailsKechengBean.setUserContent(pingjiaBean.getComment());
                                detailsKechengBean.setAllCount(totalPingjia);
                            }
                            mData.add(detailsKechengBean);

                            //中间评价论
                            DetailsMiddleBean detailsMiddleBean = new DetailsMiddleBean();
                            detailsMiddleBean.setGoodsId(goods.getGoodsId());
                            if (pingjiaBean == null) {
                                //数据为空
                                detailsMiddleBean.setIsHaveData(0);
                                detailsMiddleBean.setAllCount(0);
                            } else {
                                detailsMiddleBean.setIsHaveData(1);
                                detailsMiddleBean.setUrlHead(pingjiaBean.getUserPic());
                                detailsMiddleBean.setUserNick(pingjiaBean.getUserName());
                                detailsMiddleBean.setUserContent(pingjiaBean.getComment());
                                detailsMiddleBean.setAllCount(totalPingjia);
                            }
                            mData.add(detailsMiddleBean);

                            //底部商品文字描述图片
                            DetailsBottomBean detailsBottomBean = new DetailsBottomBean();
                            detailsBottomBean.setImgList(goodsImgs);
                            detailsBottomBean.setNeirong(goods.getGoodsDetail());
                            mData.add(detailsBottomBean);
                            // A new adapter is built on each successful reply and replaces any
                            // earlier one.
                            GoodsDetailsAdapter adapter = new GoodsDetailsAdapter(mData);
                            mRecyclerView.setAdapter(adapter);

                        } else if ("99".equals(goodsBean.getCode()) || "1001".equals(goodsBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(goodsBean.getMsg());
                        }
                    }
                });

        // The listener is set when initRecy runs, right after the details request is sent, and it
        // stays in place for the life of the list.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                // Second pass of a jump started by moveToPosition. Example: mIndex 3 with row 1
                // first visible gives n = 2, and scrolling by child 2's top brings row 3 to the
                // top.
                if (move) {
                    move = false;
                    // 获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecycerView中的位置
                    int n = mIndex - manager.findFirstVisibleItemPosition();
                    // The range check skips the alignment when the target row is still not among
                    // the laid-out children.
                    if (0 <= n && n < mRecyclerView.getChildCount()) {
                        // 获取要置顶的项顶部离RecyclerView顶部的距离
                        int top = mRecyclerView.getChildAt(n).getTop();
                        // 最后的移动
                        mRecyclerView.scrollBy(0, top);
                    }
                } else {
                    // During ordinary scrolling the tab highlight changes only when the top row
                    // changes, and mIndex follows that row.
                    if (manager.findFirstVisibleItemPosition() != mIndex) {
                        mIndex = manager.findFirstVisibleItemPosition();
                        // Rows 0 and 1 belong to the 商品 tab, 2 to 评价 and 3 to 详情.
                        textChange(Math.max(0, mIndex - 1));
                    }
                }
            }
        });
    }

    // 首先判断给定的项在当前屏幕内是否可见
    // 如果要置顶的项已经在当前屏幕可见的项中，则直接滑动RecyclerView
    // 让要置顶的项位于当前可见项列表的最顶端
    // 否则应将需要显示的项滑动到屏幕
    // 然后记录当前项，执行滑动，设置标志位为true
    // 重新布局后，onScrolled()回调会回调到onScrolled()方法，并进入上述的第一种情况，再继续执行置顶操作
    private void moveToPosition(int positon) {
        // Returns when the intent had no extras, because the layout manager was never created.
        if (manager == null) {
            return;
        }
        mIndex = positon;
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // A target at or above the first visible row is brought to the top directly by
        // scrollToPosition.
        if (positon <= firstItem) {
            mRecyclerView.scrollToPosition(positon);
        } else if (positon <= lastItem) {
            int top = mRecyclerView.getChildAt(positon - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            // A target below the screen only comes into view at the bottom after scrollToPosition,
            // so move is set and onScrolled finishes by aligning it to the top.
            mRecyclerView.scrollToPosition(positon);
            move = true;
        }
    }

    /**
     * Handles clicks for six views; the binding class forwards each click here, and the switch
     * picks the action by view id.
     */
    @OnClick({R.id.title_left_one_btn, R.id.ll_goodsdetails_shangpin, R.id.ll_goodsdetails_pingjia,
            R.id.ll_goodsdetails_xiangqing, R.id.ll_goodsdetails_collect, R.id.btn_goodsdetails_buynow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:  //关闭Activity
                finish();
                break;
            case R.id.ll_goodsdetails_shangpin: //商品
                // Tab clicks jump to rows 0, 2 and 3 but pass tab indexes 0, 1 and 2 to
                // textChange, so the highlight changes at once instead of waiting for the scroll
                // listener.
                moveToPosition(0);
                textChange(0);
                break;
            case R.id.ll_goodsdetails_pingjia: //评价
                moveToPosition(2);
                textChange(1);
                break;
            case R.id.ll_goodsdetails_xiangqing: //详情
                moveToPosition(3);
                textChange(2);
                break;
            case R.id.ll_goodsdetails_collect: //收藏商品  0是收藏 1是取消收藏
                // Picks the request from the current state: 1 cancels the favorite, any other
                // value adds it.
                if (antCollect == 1) {
                    cancleCollect();
                } else {
                    setCollect();
                }
                break;
            case R.id.btn_goodsdetails_buynow:
                if ("免费课程".equals(btnBuynow.getText().toString())) { //视频是免费的
                    return;
                }
                // The goods id goes to the order screen under the same "goodsid" key that this
                // screen reads.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("goodsid", antGoodsId);
                // A goods opened from a shop page is ordered with a delivery address.
                ActivityUtils.startActivity(bundle1, getIntent().getBooleanExtra("fromstore", false)
                        ? OrderInfoActivity.class : SubmitOrderActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 添加收藏
     */
    private void setCollect() {
        // Sends type 0; only code "0" switches the state and the icon to favorited, and a failure
        // leaves both unchanged.
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://api.example/tools/app_api.ashx?ac=kecheng_collect")
                .tag(this)
                .params("goodsId", antGoodsId)
                .params("user_token", UserUtils.getInstance().getToken())
                .params("type", 0) //type 0是收藏 1是取消收藏
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean collectBean = response.body();
                        if ("0".equals(collectBean.getCode())) {
                            antCollect = 1;
                            imgCollect.setImageResource(R.mipmap.icon_star_check);
                        } else if ("99".equals(collectBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(collectBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消收藏
     */
    private void cancleCollect() {
        // Sends type 1; only code "0" switches the state and the icon back to not favorited, and a
        // failure leaves both unchanged.
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://api.example/tools/app_api.ashx?ac=kecheng_collect")
                .tag(this)
                .params("goodsId", antGoodsId)
                .params("user_token", UserUtils.getInstance().getToken())
                .params("type", 1) //type 0是收藏 1是取消收藏
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean collectBean = response.body();
                        if ("0".equals(collectBean.getCode())) {
                            antCollect = 0;
                            imgCollect.setImageResource(R.mipmap.icon_details_collect);
                        } else if ("99".equals(collectBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(collectBean.getMsg());
                        }
                    }
                });
    }


    //滑动到哪个item，就更改头部文字
    private void textChange(int i) {
        // Values 0 to 2 match the three tabs and any other value changes nothing. Each case paints
        // one tab with the highlight color and shows its marker, and hides the other two markers
        // with INVISIBLE, which keeps their layout space so the header does not shift.
        switch (i) {
            case 0:
                tvShangpin.setTextColor(redColor);
                tvPingjia.setTextColor(blackColor);
                tvXinagqing.setTextColor(blackColor);
                imgPosition0.setVisibility(View.VISIBLE);
                imgPosition1.setVisibility(View.INVISIBLE);
                imgPosition2.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvShangpin.setTextColor(blackColor);
                tvPingjia.setTextColor(redColor);
                tvXinagqing.setTextColor(blackColor);
                imgPosition0.setVisibility(View.INVISIBLE);
                imgPosition1.setVisibility(View.VISIBLE);
                imgPosition2.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvShangpin.setTextColor(blackColor);
                tvPingjia.setTextColor(blackColor);
                tvXinagqing.setTextColor(redColor);
                imgPosition0.setVisibility(View.INVISIBLE);
                imgPosition1.setVisibility(View.INVISIBLE);
                imgPosition2.setVisibility(View.VISIBLE);
                break;
        }
    }
}
