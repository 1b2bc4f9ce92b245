/*
 * Tells DiffUtil how an old and a new list of addresses differ, so the RecyclerView adapter
 * showing them updates only the rows that changed. DiffUtil reads both sizes, pairs entries
 * through areItemsTheSame by address id, and for each pair asks areContentsTheSame whether the row
 * must be rebound.
 */
package com.ralrevia.gongjiangvideo.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.ralrevia.gongjiangvideo.bean.AddressListBean;

import java.util.List;

/**
 * 地址列表刷新diff
 */
public class AddressDiffCallBack extends DiffUtil.Callback {
    /**
     * Both lists are kept as passed, not copied, so they must stay unchanged until the diff has
     * been computed.
     */
    private List<AddressListBean.DataBean> mOldDatas;
    private List<AddressListBean.DataBean> mNewDatas;

    public AddressDiffCallBack(List<AddressListBean.DataBean> oldDatas, List<AddressListBean.DataBean> newDatas) {
        this.mOldDatas = oldDatas;
        this.mNewDatas = newDatas;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty. For example, old null and new of 2 give sizes 0 and 2, both
        // rows become inserts, and get is never called on the null side.
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }


    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        //判断两个对象是否一致
        return mOldDatas.get(oldItemPosition).getAddId() == mNewDatas.get(newItemPosition).getAddId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        //判断两个对象的内容是否一致
        AddressListBean.DataBean oldData = mOldDatas.get(oldItemPosition);
        AddressListBean.DataBean newData = mNewDatas.get(newItemPosition);
        // Checks stop at the first differing field. Because equals runs on the old item's values,
        // those values must not be null.
        if (!oldData.getLinkman().equals(newData.getLinkman())) {//内容不一致引起刷新
            return false;
        }
        if (!oldData.getPhone().equals(newData.getPhone())) {//内容不一致引起刷新
            return false;
        }
        if (!oldData.getShippingAddress().equals(newData.getShippingAddress())) {//内容不一致引起刷新
            return false;
        }
        if (!oldData.getHouseNumber().equals(newData.getHouseNumber())) {//内容不一致引起刷新
            return false;
        }
        // Reached only when linkman, phone, shipping address and house number all match. For
        // example, an entry that just became the default differs only here and is rebound.
        return oldData.getIsDefault() == newData.getIsDefault();
    }

}
