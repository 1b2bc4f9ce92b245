/*
 * Uses the same search flow as the brand search, but over cities, and the effect of a tap depends
 * on which city the host is choosing. bindDatas supplies the full list, and bindQueryText filters
 * it by pinyin prefix or name substring; a query sent early is replayed once the data arrives.
 * Each time the fragment is shown, antStoreCity is read again from the host LocationActivity. On a
 * tap, that value decides whether the name and code go to store-city preferences, to city
 * preferences, or into a sticky EventBus event with code 55; the activity then finishes.
 */
package com.ralrevia.gongjiangvideo.fragment.chaxun;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.CityListBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.ui.LocationActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchCityFragment extends Fragment {
    private TextView mTvNoResult;
    private RecyclerView mRecyclerView;
    private List<CityListBean.DataBean> mDatas;
    private SearchAdapter mAdapter;
    private String mQueryText;
    /**
     * Mode for a tap: 1 writes the cityStore keys, 0 writes cityName and cityCodeId, and any other
     * value posts an event. It starts at 0 and changes only in onHiddenChanged, so a fragment that
     * is never hidden and shown again keeps 0.
     */
    private int antStoreCity = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //查询城市 搜索模块
        View view = inflater.inflate(R.layout.fragment_search_citys, container, false);
        mTvNoResult = view.findViewById(R.id.tv_no_result_city);
        mRecyclerView = view.findViewById(R.id.recy_citylist_result);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            antStoreCity = ((LocationActivity) getActivity()).getIsStoreCity();
        }
    }

    /**
     * Must run after onCreateView, which sets mRecyclerView. Each call builds a fresh adapter that
     * starts with every city, then replays any stored query.
     */
    public void bindDatas(List<CityListBean.DataBean> datas) {
        mDatas = datas;

        mAdapter = new SearchAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);

        if (mQueryText != null) {
            mAdapter.getFilter().filter(mQueryText);
        }
    }

    /**
     * Before data is bound, the lowercased text is only stored, so it must be non-null.
     * Afterwards, an empty or null text is skipped and the current filtered rows stay as they are.
     */
    public void bindQueryText(String text) {
        if (mDatas == null) {
            // Binding data not done yet, save query text for later usage.
            mQueryText = text.toLowerCase();
            return;
        }

        if (!TextUtils.isEmpty(text)) {
            mAdapter.getFilter().filter(text.toLowerCase());
        }
    }

    private class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.VH> implements Filterable {

        /**
         * The rows on screen. It is filled from mDatas at construction and replaced by each
         * publishResults.
         */
        private List<CityListBean.DataBean> items = new ArrayList<>();

        public SearchAdapter() {
            items.clear();
            items.addAll(mDatas);
        }

        @Override
        public SearchAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
            final SearchAdapter.VH vh = new SearchAdapter.VH(LayoutInflater.from(getActivity()).
                    inflate(R.layout.item_contact, parent, false));

            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, so it points into the current
                    // filtered items.
                    CityListBean.DataBean adcode = items.get(vh.getAdapterPosition());
                    if (antStoreCity == 1) {
                        //门店所在城市SPUtil
                        SPUtils.getInstance().put("cityStoreName", adcode.getName());
                        SPUtils.getInstance().put("cityStoreCode", adcode.getAdcode());
                    } else if (antStoreCity == 0) {
                        SPUtils.getInstance().put("cityName", adcode.getName());
                        SPUtils.getInstance().put("cityCodeId", adcode.getAdcode());
                    } else { //界面跳转城市code
                        EventInfo mEventInfo = new EventInfo(55);
                        mEventInfo.setAdcode(adcode.getAdcode());
                        mEventInfo.setName(adcode.getName());
                        EventBus.getDefault().postSticky(mEventInfo);
                    }

                    // Every mode closes the host screen after a pick, including the two that only
                    // write preferences.
                    getActivity().finish();
                }
            });
            return vh;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(SearchAdapter.VH holder, int position) {
            CityListBean.DataBean bean = items.get(position);
            holder.tvName.setText(bean.getName());
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<CityListBean.DataBean> filteredList = new ArrayList<>();
                    for (CityListBean.DataBean lisBean : mDatas) {
                        if (lisBean.getPinyin().startsWith(constraint.toString()) || lisBean.getName().contains(constraint)) {
                            filteredList.add(lisBean);
                        }
                    }

                    FilterResults results = new FilterResults();
                    results.count = filteredList.size();
                    results.values = filteredList;
                    return results;

                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    List<CityListBean.DataBean> filteredList = (ArrayList<CityListBean.DataBean>) results.values;
                    items.clear();
                    items.addAll(filteredList);
                    if (results.count == 0) {
                        mTvNoResult.setVisibility(View.VISIBLE);
                    } else {
                        mTvNoResult.setVisibility(View.INVISIBLE);
                    }
                    notifyDataSetChanged();
                }
            };
        }

        class VH extends RecyclerView.ViewHolder {
            private TextView tvName;

            public VH(View itemView) {
                super(itemView);
                this.tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
