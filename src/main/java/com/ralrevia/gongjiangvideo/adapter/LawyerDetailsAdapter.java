/*
 * Shows a lawyer's services as a single-choice list and remembers the chosen service's id and
 * price for the screen to read back. curCheckPosi marks the checked row. Binding that row copies
 * its id and price into serverId and serverPrice. A tap on a row's icon moves curCheckPosi and
 * rebinds the old and new rows, which refreshes those two fields.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.LawyerDetailsBean;

public class LawyerDetailsAdapter extends ListBaseAdapter<LawyerDetailsBean.DataBean.LawyerServBean> {
    /**
     * Starts at 0, so the first row is checked before any tap.
     */
    private int curCheckPosi;
    private int temp;
    /**
     * Stays -1 until the checked row has been bound at least once.
     */
    private int serverId = -1;
    private String serverPrice;

    public int getServerId() {
        return serverId;
    }

    public String getServerPrice() {
        return serverPrice;
    }

    public LawyerDetailsAdapter(Context context) {
        super(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_lawyerdetails_type;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        LawyerDetailsBean.DataBean.LawyerServBean type = mDataList.get(position);
        TextView tv_server = holder.getView(R.id.tv_lawyerdetails_itme_server);
        TextView tv_price = holder.getView(R.id.tv_lawyerdetails_itme_price);
        ImageView img_click = holder.getView(R.id.img_lawyerdetails_itme_type);

        tv_price.setText("¥"+type.getServPrice());
        tv_server.setText(type.getServName());

        // The selected id and price are written only here, during binding, so getServerId and
        // getServerPrice reflect a new selection only after its row has been rebound.
        if (curCheckPosi == position) {
            img_click.setImageResource(R.mipmap.icon_check);
            serverId = type.getServId();
            serverPrice = type.getServPrice();
        }else {
            img_click.setImageResource(R.mipmap.icon_uncheck);
        }

        img_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving the old position first lets both the unchecked row and the newly checked
                // row be redrawn; for example, moving from 0 to 2 rebinds rows 0 and 2.
                temp = curCheckPosi;
                curCheckPosi = position;
                notifyItemChanged(temp);
                notifyItemChanged(position);
            }
        });

    }
}
