// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): what a fragment managed by
// SupportActivity / SupportFragment offers.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    boolean onBackPressedSupport();
}
