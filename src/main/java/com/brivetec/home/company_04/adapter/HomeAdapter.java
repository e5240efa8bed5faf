/*
 * Binds HomeModel items into item_home rows, each showing either a native-ad container or a card
 * with name, image and lock overlay. onCreateViewHolder inflates the row and ViewHolder finds its
 * views by id. onBindViewHolder then picks the ad or card branch per item and routes taps on card
 * rows to the OnItemClickListener given at construction. The activity passed in supplies resources
 * and assets and is handed to Constants.setupNativeAds.
 */
package com.brivetec.home.company_04.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_04.R;
import com.brivetec.home.company_04.constants.Constants;
import com.brivetec.home.company_04.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public HomeAdapter(Activity _context, OnItemClickListener mListener) {
        this.mListener = mListener;
        this.context = _context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // The item is fetched by the holder's current adapter position, not by the position
        // argument.
        final HomeModel item = getItem(viewHolder.getAdapterPosition());

        // Both branches set card and ad visibility because holders are recycled between ad and
        // card rows. Ad rows also drop any click listener left from an earlier bind.
        if (item.isAds()) {
            viewHolder.cardView.setVisibility(View.GONE);
            viewHolder.llAds.setVisibility(View.VISIBLE);
            viewHolder.itemView.setOnClickListener(null);
            Constants.setupNativeAds(viewHolder.llAds, context, 1);
        } else {
            viewHolder.cardView.setVisibility(View.VISIBLE);
            viewHolder.llAds.setVisibility(View.GONE);

            // An empty name collapses the label; getName must not return null.
            if(item.getName().equals("")) {
                viewHolder.tvName.setVisibility(View.GONE);
            } else {
                viewHolder.tvName.setVisibility(View.VISIBLE);
            }
            viewHolder.tvName.setText(item.getName());

            // An empty URL means getImage is a drawable resource id. Otherwise the URL is a path
            // inside the app's assets, which is opened and decoded into a Drawable.
            if(item.getUrl().equals("")){
                viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            } else {
                InputStream istr = null;
                try {
                    istr = context.getAssets().open(item.getUrl());
                    Drawable d = Drawable.createFromStream(istr, null);
                    viewHolder.ivImage.setImageDrawable(d);
                    istr.close();

                } catch (IOException e) {
                    // On a read failure the method returns before the click listener and overlay
                    // are set, so both keep the state from the holder's previous bind.
                    return;
                }
            }

            // The position is read at tap time, so it reflects moves made after binding.
            viewHolder.itemView.setOnClickListener(view -> mListener.onClick(view, viewHolder.getAdapterPosition(), item));

            viewHolder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, HomeModel item);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.overlayView)
        RelativeLayout overlayView;

        @BindView(R.id.llAds)
        LinearLayout llAds;

        @BindView(R.id.cardView)
        CardView cardView;

        /**
         * item_home must contain all five ids, since each is looked up directly.
         */
        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            ivImage = view.findViewById(R.id.ivImage);
            overlayView = view.findViewById(R.id.overlayView);
            llAds = view.findViewById(R.id.llAds);
            cardView = view.findViewById(R.id.cardView);
        }
    }
}
