/*
 * Gives the adapters a shared holder type, so BaseAdapter can bound its VH parameter to it.
 */
package com.brivetec.home.company_04.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the adapters' view holders; each subclass looks its views up itself.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
