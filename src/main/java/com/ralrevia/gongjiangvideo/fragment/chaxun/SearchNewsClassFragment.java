/*
 * Searches news categories held as CityListBean items, with the same bindDatas and bindQueryText
 * flow as the city search. The full list is set once, and queries are lowercased and matched by
 * pinyin prefix or name substring. A query that arrives before the data is replayed after binding.
 * Tapping a category stores its name and adcode under the news category keys in SPUtils and
 * finishes the activity; no event is posted.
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
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Search of NewsClassActivity's categories; uses the same layout and view ids as the city search,
 * over CityListBean data.
 */
public class SearchNewsClassFragment extends Fragment {
    private TextView mTvNoResult;
    private RecyclerView mRecyclerView;
    /**
     * The full category list. It stays null until bindDatas runs, and it is the source each filter
     * pass scans, never the filtered rows.
     */
    private List<CityListBean.DataBean> mDatas;
    private SearchAdapter mAdapter;
    /**
     * A lowercased query that arrived before bindDatas. Only bindDatas applies it.
     */
    private String mQueryText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //查询城市 搜索模块
        View view = inflater.inflate(R.layout.fragment_search_citys, container, false);
        mTvNoResult = view.findViewById(R.id.tv_no_result_city);
        mRecyclerView = view.findViewById(R.id.recy_citylist_result);
        return view;
    }

    /**
     * Needs the view from onCreateView. Each call creates a new adapter that starts with every
     * category and then applies any stored query.
     */
    public void bindDatas(List<CityListBean.DataBean> datas) {
        mDatas = datas;

        mAdapter = new SearchNewsClassFragment.SearchAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);

        if (mQueryText != null) {
            mAdapter.getFilter().filter(mQueryText);
        }
    }

    /**
     * Stores the lowercased query until data is bound, which needs a non-null text. After binding,
     * it filters only on non-empty text, so clearing the query leaves the last results showing.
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

    private class SearchAdapter extends RecyclerView.Adapter<SearchNewsClassFragment.SearchAdapter.VH> implements Filterable {

        /**
         * The rows on screen. It is a copy of mDatas at first, and each publishResults replaces
         * it.
         */
        private List<CityListBean.DataBean> items = new ArrayList<>();

        public SearchAdapter() {
            items.clear();
            items.addAll(mDatas);
        }

        @Override
        public SearchNewsClassFragment.SearchAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
            final SearchNewsClassFragment.SearchAdapter.VH vh = new SearchNewsClassFragment.SearchAdapter.VH(LayoutInflater.from(getActivity()).
                    inflate(R.layout.item_contact, parent, false));

            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's current position, so the tap matches the row now shown
                    // after filtering.
                    CityListBean.DataBean adcode = items.get(vh.getAdapterPosition());
                    // The picked news category, stored as NewsClassActivity stores a tapped one.
                    SPUtils.getInstance().put("news_category_name", adcode.getName());
                    SPUtils.getInstance().put("news_category_id", adcode.getAdcode());
                    // The host screen closes right after the two preference writes.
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
        public void onBindViewHolder(SearchNewsClassFragment.SearchAdapter.VH holder, int position) {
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
