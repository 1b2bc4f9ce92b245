// Stand-in for the LRecyclerView library (com.github.jdsjlzx): click on an item of the wrapped
// adapter; position counts inside that adapter (headers not included).
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
