/*
 * Lets a row ask a TypeFactory for its view type through double dispatch.
 */
package com.ralrevia.gongjiangvideo.mulittype.decorate;

import com.ralrevia.gongjiangvideo.mulittype.factory.TypeFactory;

public interface Visitable {
    int type(TypeFactory typeFactory);
}
