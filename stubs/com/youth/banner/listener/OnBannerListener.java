/* Stand-in for the Banner 1.4 library (com.youth.banner): a click on a page. */
package com.youth.banner.listener;

public interface OnBannerListener {

    /** @param position the index of the page's image in the list given to setImages */
    void OnBannerClick(int position);
}
