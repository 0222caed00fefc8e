/*
 * Stand-in for the bannerview library's adapter (that library is not served by Maven Central):
 * the app names a page layout and a holder, and binds an item to the holder.
 */
package com.zhpan.bannerview;

import android.view.View;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> {

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    public abstract VH createViewHolder(View itemView, int viewType);

    public abstract int getLayoutId(int viewType);
}
