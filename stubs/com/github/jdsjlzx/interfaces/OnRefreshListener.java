// Stand-in for the LRecyclerView library (com.github.jdsjlzx): listener of LRecyclerView.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
