/*
 * Connects StoreDetailsActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the back image and the follow button to onViewClicked. The constructor does all
 * lookups at once. unbind clears every field and removes both click listeners, and it may run only
 * once.
 */
package com.ralrevia.gongjiangvideo.ui.shangcheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.R;

public class StoreDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null in unbind, and that null is how a second unbind
     * call is detected.
     */
    private StoreDetailsActivity target;

    /**
     * Kept only so unbind can remove the back image's click listener.
     */
    private View view1721;
    /**
     * Kept only so unbind can remove the follow button's click listener.
     */
    private View view15c5;

    public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
        // Uses the window's decor view as root, so every id is searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public StoreDetailsActivity_ViewBinding(final StoreDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_storedetails_top, "field 'imgTop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_storedetails_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_storedetails_back, "field 'imgBack'", ImageView.class);
        view1721 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before passing the view on to
        // onViewClicked, which tells the two buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_storedetails_attente, "field 'btnAttente' and method 'onViewClicked'");
        target.btnAttente = Utils.castView(view, R.id.btn_storedetails_attente, "field 'btnAttente'", TextView.class);
        view15c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStorename = Utils.findRequiredViewAsType(source, R.id.tv_storedetails_storename, "field 'tvStorename'", TextView.class);
        target.tvStoretype = Utils.findRequiredViewAsType(source, R.id.tv_storedetails_storetype, "field 'tvStoretype'", TextView.class);
        target.tvStoresales = Utils.findRequiredViewAsType(source, R.id.tv_storedetails_storesales, "field 'tvStoresales'", TextView.class);
        target.imgStore = Utils.findRequiredViewAsType(source, R.id.img_storedetails_storeimg, "field 'imgStore'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_storedetails, "field 'tabLayout'", CommonTabLayout.class);
        target.consStoredetailsTop = Utils.findRequiredViewAsType(source, R.id.cons_storedetails_top, "field 'consStoredetailsTop'", ConstraintLayout.class);
        target.recyLeft = Utils.findRequiredViewAsType(source, R.id.recy_storedetails_left, "field 'recyLeft'", LRecyclerView.class);
        target.recyRight = Utils.findRequiredViewAsType(source, R.id.recy_storedetails_right, "field 'recyRight'", LRecyclerView.class);
        target.guidelinStoredetails = Utils.findRequiredViewAsType(source, R.id.guidelin_storedetails, "field 'guidelinStoredetails'", Guideline.class);
        target.tvAttentenum = Utils.findRequiredViewAsType(source, R.id.tv_storedetails_attentenum, "field 'tvAttentenum'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTop = null;
        target.imgBack = null;
        target.btnAttente = null;
        target.tvStorename = null;
        target.tvStoretype = null;
        target.tvStoresales = null;
        target.imgStore = null;
        target.tabLayout = null;
        target.consStoredetailsTop = null;
        target.recyLeft = null;
        target.recyRight = null;
        target.guidelinStoredetails = null;
        target.tvAttentenum = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // click handlers.
        view1721.setOnClickListener(null);
        view1721 = null;
        view15c5.setOnClickListener(null);
        view15c5 = null;
    }
}
