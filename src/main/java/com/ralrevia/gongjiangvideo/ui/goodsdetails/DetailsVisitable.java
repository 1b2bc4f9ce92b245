/*
 * Lets each details bean get its view type from a DetailsTypeFactory by passing itself.
 */
package com.ralrevia.gongjiangvideo.ui.goodsdetails;

public interface DetailsVisitable {
    int type(DetailsTypeFactory typeFactory);
}
