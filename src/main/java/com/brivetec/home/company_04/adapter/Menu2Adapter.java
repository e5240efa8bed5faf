/*
 * Binds MenuModel items into item_menu_2 rows that show either a native-ad container or a main
 * block with text, a resource image and a lock overlay. onBindViewHolder chooses the branch for
 * each item. Taps on content rows go to the OnItemClickListener supplied with the activity at
 * construction.
 */
package com.brivetec.home.company_04.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_04.R;
import com.brivetec.home.company_04.constants.Constants;
import com.brivetec.home.company_04.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public Menu2Adapter(Activity _context, OnItemClickListener mListener) {
        this.mListener = mListener;
        this.context = _context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // The item is looked up by the holder's current adapter position, not by the position
        // argument.
        final MenuModel item = getItem(viewHolder.getAdapterPosition());

        // Both branches set llAds and rlMain visibility because holders are recycled between ad
        // and content rows. Ad rows clear any earlier click listener and pass 2 to setupNativeAds,
        // where HomeAdapter passes 1.
        if (item.isAds()) {
            viewHolder.llAds.setVisibility(View.VISIBLE);
            viewHolder.rlMain.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(null);
            Constants.setupNativeAds(viewHolder.llAds, context, 2);
        } else {
            viewHolder.rlMain.setVisibility(View.VISIBLE);
            viewHolder.llAds.setVisibility(View.GONE);

            viewHolder.tvMain.setText(item.getMainText());

            // getImage is used only as a drawable resource id; unlike HomeAdapter there is no
            // asset path here.
            viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));

            // The click reports the adapter position at the moment of the tap, so it stays correct
            // after items move.
            viewHolder.itemView.setOnClickListener(view -> mListener.onClick(view, viewHolder.getAdapterPosition(), item));
            // Locked items keep the overlay visible; unlocking hides it on the next bind.
            viewHolder.overlayView.setVisibility(item.isUnlock() ?  View.GONE : View.VISIBLE);
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.tvMain)
        TextView tvMain;

        @BindView(R.id.overlayView)
        RelativeLayout overlayView;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        @BindView(R.id.llAds)
        LinearLayout llAds;

        /**
         * item_menu_2 must contain all five ids, since each is looked up directly.
         */
        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
            tvMain = view.findViewById(R.id.tvMain);
            overlayView = view.findViewById(R.id.overlayView);
            rlMain = view.findViewById(R.id.rlMain);
            llAds = view.findViewById(R.id.llAds);
        }
    }
}
