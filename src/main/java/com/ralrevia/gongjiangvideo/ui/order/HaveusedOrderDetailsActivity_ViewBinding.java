/*
 * Connects HaveusedOrderDetailsActivity's annotated fields to its views. ButterKnife.bind finds
 * this class by name, and the constructor looks up each view id under the given root, assigns it
 * to the matching field and routes the two clickable views to onViewClicked. unbind reverses this
 * by clearing the fields and the click listeners, so the views no longer refer back to the
 * activity. A binding can be unbound only once; a second call throws.
 */
package com.ralrevia.gongjiangvideo.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class HaveusedOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private HaveusedOrderDetailsActivity target;

    /**
     * The two clickable views are kept apart from the target's fields, so unbind can still remove
     * their listeners after those fields are cleared.
     */
    private View viewTitleLeftOneBtn;
    private View viewBtnTopingjia;

    public HaveusedOrderDetailsActivity_ViewBinding(HaveusedOrderDetailsActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's whole view tree
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public HaveusedOrderDetailsActivity_ViewBinding(final HaveusedOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when the id is not
        // in the layout, so a renamed id fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
        target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
        viewTitleLeftOneBtn = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable post has run on
        // the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step, and throws with the
        // field description when the view is missing or has another type.
        target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_haveused_top, "field 'tvTop'", TextView.class);
        target.imgProductPic = Utils.findRequiredViewAsType(source, R.id.img_haveused_product_pic, "field 'imgProductPic'", ImageView.class);
        target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_haveused_product_desc, "field 'tvProductDesc'", TextView.class);
        target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_haveused_product_num, "field 'tvProductNum'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_haveused_product_price, "field 'tvProductPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_haveused_topingjia, "field 'btnTopingjia' and method 'onViewClicked'");
        target.btnTopingjia = Utils.castView(view, R.id.btn_haveused_topingjia, "field 'btnTopingjia'", TextView.class);
        viewBtnTopingjia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btnHavepingjia = Utils.findRequiredViewAsType(source, R.id.btn_haveused_havepingjia, "field 'btnHavepingjia'", TextView.class);
        target.tvServernum = Utils.findRequiredViewAsType(source, R.id.tv_haveused_servernum, "field 'tvServernum'", TextView.class);
        target.tvUsedtime = Utils.findRequiredViewAsType(source, R.id.tv_haveused_usedtime, "field 'tvUsedtime'", TextView.class);
        target.tvCheckcode = Utils.findRequiredViewAsType(source, R.id.tv_haveused_checkcode, "field 'tvCheckcode'", TextView.class);
        target.tvTotalpirce = Utils.findRequiredViewAsType(source, R.id.tv_haveused_totalpirce, "field 'tvTotalpirce'", TextView.class);
        target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_haveused_ordernum, "field 'tvOrdernum'", TextView.class);
        target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_haveused_submit_time, "field 'tvSubmitTime'", TextView.class);
    }

    @Override
    public void unbind() {
        HaveusedOrderDetailsActivity target = this.target;
        // Reading target into a local before clearing the field lets the rest of the method use it
        // while the binding is already marked as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeftOneBtn = null;
        target.tvMiddleTitle = null;
        target.tvTop = null;
        target.imgProductPic = null;
        target.tvProductDesc = null;
        target.tvProductNum = null;
        target.tvProductPrice = null;
        target.btnTopingjia = null;
        target.btnHavepingjia = null;
        target.tvServernum = null;
        target.tvUsedtime = null;
        target.tvCheckcode = null;
        target.tvTotalpirce = null;
        target.tvOrdernum = null;
        target.tvSubmitTime = null;

        // The anonymous listeners capture target, so they are detached here; otherwise the views
        // would keep the activity reachable.
        viewTitleLeftOneBtn.setOnClickListener(null);
        viewTitleLeftOneBtn = null;
        viewBtnTopingjia.setOnClickListener(null);
        viewBtnTopingjia = null;
    }
}
