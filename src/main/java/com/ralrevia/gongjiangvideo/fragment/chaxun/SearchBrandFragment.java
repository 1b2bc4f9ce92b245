/*
 * Shows a searchable list of brands. The host first passes the full list to bindDatas and then
 * each query to bindQueryText, and a Filter narrows the list to rows whose pinyin starts with the
 * query or whose brand text contains it. A query that arrives before the data is kept in
 * mQueryText and applied once bindDatas runs. Tapping a row saves the brand name and id in
 * SPUtils, posts a sticky EventBus event with code 51 that carries both, and finishes the host
 * activity.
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
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.bean.UserEntity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchBrandFragment extends Fragment {
    private TextView mTvNoResult;
    private RecyclerView mRecyclerView;
    /**
     * The full, unfiltered list from the host. It stays null until bindDatas runs, and
     * bindQueryText treats null as "data not bound yet". Each filter pass searches this list
     * rather than the current results, so every query starts from all brands.
     */
    private List<UserEntity.DataBean> mDatas;
    private SearchBrandFragment.SearchAdapter mAdapter;
    /**
     * Holds a lowercased query that arrived early. Only bindDatas reads it, and it replays the
     * query once.
     */
    private String mQueryText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_brand, container, false);
        mTvNoResult = view.findViewById(R.id.tv_no_result);
        mRecyclerView = view.findViewById(R.id.recy);
        return view;
    }

    /**
     * Must run after onCreateView, because it uses mRecyclerView. Each call builds a new adapter
     * that starts with a copy of datas, so every brand shows until a filter publishes.
     */
    public void bindDatas(List<UserEntity.DataBean> datas) {
        mDatas = datas;

        mAdapter = new SearchBrandFragment.SearchAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);

        // Replays an early query. For example, bindQueryText("AB") before any data stores "ab",
        // and that query is filtered here.
        if (mQueryText != null) {
            mAdapter.getFilter().filter(mQueryText);
        }
    }

    /**
     * Lowercases the query first, so "AB" and "ab" give the same pinyin prefix test. Once data is
     * bound, an empty or null text is ignored and the last filtered rows stay on screen. Before
     * binding, text is lowercased without a check, so it must be non-null.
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

    private class SearchAdapter extends RecyclerView.Adapter<SearchBrandFragment.SearchAdapter.VH> implements Filterable {

        /**
         * The rows shown on screen. The constructor fills it from mDatas and each publishResults
         * replaces it.
         */
        private List<UserEntity.DataBean> items = new ArrayList<>();

        /**
         * Reads mDatas, so it relies on bindDatas having set that field first.
         */
        public SearchAdapter() {
            items.clear();
            items.addAll(mDatas);
        }

        @Override
        public SearchBrandFragment.SearchAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
            final SearchBrandFragment.SearchAdapter.VH vh = new SearchBrandFragment.SearchAdapter.VH(LayoutInflater.from(getActivity()).
                    inflate(R.layout.item_contact, parent, false));

            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so the tap maps to the row in the latest
                    // filtered items.
                    UserEntity.DataBean dataBean = items.get(vh.getAdapterPosition());
                    SPUtils.getInstance().put("brandHistoryName", dataBean.getBrand());
                    SPUtils.getInstance().put("brandHistoryId", dataBean.getCbId());
                    EventInfo mEventInfo = new EventInfo(51);
                    mEventInfo.setBrandId(dataBean.getCbId());
                    mEventInfo.setCarBrand(dataBean.getBrand());
                    // The event is sticky, so a subscriber that registers after this activity
                    // finishes still receives the last one posted.
                    EventBus.getDefault().postSticky(mEventInfo);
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
        public void onBindViewHolder(SearchBrandFragment.SearchAdapter.VH holder, int position) {
            UserEntity.DataBean bean = items.get(position);
            holder.tvName.setText(bean.getBrand());
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<UserEntity.DataBean> filteredList = new ArrayList<>();
                    for (UserEntity.DataBean lisBean : mDatas) {
                        if (lisBean.getPinyin().startsWith(constraint.toString()) || lisBean.getBrand().contains(constraint)) {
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
                    List<UserEntity.DataBean> filteredList = (ArrayList<UserEntity.DataBean>) results.values;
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
