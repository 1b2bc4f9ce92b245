/*
 * Lets the user rate a purchased item with stars, a required text comment and optional pictures,
 * then posts the evaluation to the server. onCreate binds the views, wires the star listener and
 * the picture grid, and reads the product and order ids from the launching extras. Pressing the
 * right title text first validates the comment. If pictures are present, they are uploaded in one
 * multipart request, the returned paths are joined with "@@" and passed to submitEvaluate;
 * otherwise submitEvaluate gets an empty string. A "0" response code posts a sticky event and
 * closes the screen, and "99" sends the user through re-login.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.NineImgAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.bean.MulitImgBean;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;
import com.ralrevia.gongjiangvideo.custom.RatingBar;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.photopicker.PictureUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.title_right_one_tv)
    TextView titleRightOneTv;
    @BindView(R.id.star_evaluate)
    RatingBar starBar;
    @BindView(R.id.grid_evaluate)
    MyGridLayout gridEvaluate;
    @BindView(R.id.edit_evaluate_comment)
    EditText editComment;

    /**
     * Drives the picture grid. It starts on imgLists, and onActivityResult points it at each new
     * selection through setmDatas.
     */
    private NineImgAdapter nineImgAdapter=null;
    /**
     * Pictures picked so far. uploadMulitImg sends them in list order; an empty list means a
     * text-only evaluation.
     */
    private List<LocalMedia> imgLists=new ArrayList<>();
    //商品id
    private int antGoodsId=1;
    //商品星级
    private int starNum=1;
    /**
     * Filled by checkInfo from the edit box and read by submitEvaluate, so it is only current
     * after checkInfo has run.
     */
    private String strComment;
    //订单id
    private int antOrderId;
    /**
     * Reused buffer for the joined server paths. It is reset before each rebuild so a second
     * upload does not append to the first one's paths.
     */
    private StringBuilder imgBulider=new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        initView();
        initGrid();
        // Without extras, antGoodsId keeps its default of 1 and antOrderId stays 0. A missing key
        // inside a present bundle also reads as 0.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            antGoodsId = bundle.getInt("productId");
            antOrderId=bundle.getInt("orderId");
        }
    }

    private void initView() {
        tvMiddleTitle.setText("评价");
        titleRightOneTv.setVisibility(View.VISIBLE);
        titleRightOneTv.setText("提交");

        // starNum starts at 1 and changes only when the bar reports a change. The float count is
        // truncated, so 3.5 stars is sent as 3.
        starBar.setmOnStarChangeListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float starCount, int position) {
               starNum = (int) starCount;
            }
        });
    }

    private void initGrid() {
        nineImgAdapter=new NineImgAdapter(this,imgLists);
        gridEvaluate.setAdapter(nineImgAdapter);
        nineImgAdapter.setOnNineImgItemClickListener(new NineImgAdapter.OnNineImgItemClickListener() {
            @Override
            public void onInsertImg() {
                // The picked media come back through onActivityResult, which replaces the current
                // selection.
                PictureUtils.getInstance().openAlbum(EvaluateActivity.this,imgLists,3);
            }

            @Override
            public void onDeleteImg(int position) {
                // Removes the picture at the tapped grid position and redraws the grid.
                imgLists.remove(position);
                nineImgAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(intent);
            if(result!=null && result.size()!=0){
                // The picker result replaces the selection rather than adding to it. Because
                // imgLists now refers to a new list object, the adapter must be handed it again.
                imgLists.clear();
                imgLists = result;
                nineImgAdapter.setmDatas(imgLists);
                nineImgAdapter.notifyDataSetChanged();
            }else{
                ToastUtils.showShort("未获取到图片信息，请重试。");
            }
        }else{
            // Any result other than OK, including backing out of the picker, shows a toast and
            // leaves the selection unchanged.
            ToastUtils.showShort("未获取到图片信息");
        }
    }

    @OnClick({R.id.title_left_one_btn, R.id.title_right_one_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.title_right_one_tv:
                // checkInfo must run first because it fills strComment, which submitEvaluate
                // sends.
                if(checkInfo()){
                    if(imgLists!=null && imgLists.size()!=0){
                        //既有评论内容，也有图片评论
                        uploadMulitImg();
                    }else{
                        //只有评论内容,无图片评论
                        submitEvaluate("");
                    }
                }
                break;
        }
    }

    /**
     * Only an empty comment is rejected; text made only of spaces passes, since TextUtils.isEmpty
     * checks length only.
     */
    private boolean checkInfo() {
        strComment = editComment.getText().toString();
        if(TextUtils.isEmpty(strComment)){
            ToastUtils.showShort("评价内容不能为空!");
            return false;
        }else{
            return true;
        }
    }

    private void uploadMulitImg() {
        DialogUtils.showLoadingDlg(EvaluateActivity.this);
        // Every picture is added under the same "image" key, so they go as repeated file parts in
        // list order.
        PostRequest<MulitImgBean> postRequest = OkGo.<MulitImgBean>post("https://www.app-host.example/api/upload/imageMore").tag(this);
        for (int i=0;i<imgLists.size();i++){
            postRequest.params("image", new File(imgLists.get(i).getPath()));
        }

        postRequest.execute(new JsonCallback<MulitImgBean>() {

            @Override
            public void onSuccess(Response<MulitImgBean> response) {
                DialogUtils.stopLoadingDlg();
                MulitImgBean mulitBean=response.body();
                // On "0" the returned paths are joined with "@@"; for example, ["a.jpg","b.jpg"]
                // becomes "a.jpg@@b.jpg", and a single path is sent without a separator.
                if("0".equals(mulitBean.getCode())){
                    List<String> fileLists = mulitBean.getData().getFilePaths();
                    imgBulider.setLength(0);
                    for(int i=0;i<fileLists.size();i++){
                        if(i==0){
                            imgBulider.append(fileLists.get(0));
                        }else{
                            imgBulider.append("@@");
                            imgBulider.append(fileLists.get(i));
                        }

                    }
                    // submitEvaluate opens its own loading dialog, which is why the upload dialog
                    // was stopped first.
                    submitEvaluate(imgBulider.toString());
                }else if("99".equals(mulitBean.getCode())){
                    UserUtils.getInstance().reLogin();
                }else{
                    ToastUtils.showShort(mulitBean.getMsg());
                }
            }
        });

    }

    /**
     * imgViewId is either the "@@"-joined path string or "" when there are no pictures. The star
     * grade, comment, both ids and the user token are sent with it as form parameters.
     */
    private void submitEvaluate(String imgViewId){
        DialogUtils.showLoadingDlg(EvaluateActivity.this);
        OkGo.<BaseBean>post("https://www.app-host.example/tools/app_api.ashx?ac=kecheng_evaluate")
                .tag(this)
                .params("orderId",antOrderId)
                .params("kechengId",antGoodsId)
                .params("grate",starNum)
                .params("context",strComment)
                .params("showPic",imgViewId)
                .params("user_token", UserUtils.getInstance().getToken())
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean baseBean=response.body();
                        // The server message is shown for every code, including success.
                        ToastUtils.showShort(baseBean.getMsg());
                        if("0".equals(baseBean.getCode())){
                            // Posted as sticky, so a subscriber that registers after this screen
                            // has closed still receives the event.
                            EventBus.getDefault().postSticky(new EventInfo(87));
                            finish();
                        }else if("99".equals(baseBean.getCode())){
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }
}
