/*
 * Binds MenuModel items as rows holding either a native ad or main and sub text with a lock
 * overlay. The layout is one of two, chosen by the style given at construction. Binding follows
 * the same path as Menu2Adapter but shows a subtitle instead of an image.
 */
package com.brivetec.home.company_04.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivetec.home.company_04.R;
import com.brivetec.home.company_04.constants.Constants;
import com.brivetec.home.company_04.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;
    /**
     * A value of 2 selects item_menu_3, and any other value falls back to item_menu. The
     * constructor always overwrites this default of 1.
     */
    private int style = 1;
    private Integer selectedPosition = 0;


    public MenuAdapter(Activity _context, OnItemClickListener mListener, int style) {
        this.mListener = mListener;
        this.context = _context;
        this.style = style;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Every row uses one ViewHolder type, so both layouts must provide tvSub, tvMain,
        // overlayView, rlMain and llAds.
        if (style == 2) {
            return new ViewHolder(inflater.inflate(R.layout.item_menu_3, parent, false));
        }

        return new ViewHolder(inflater.inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final MenuModel item = getItem(viewHolder.getAdapterPosition());

        // Visibility is set in both branches because a recycled holder may have shown the other
        // kind of row. Ad rows also clear the click listener so a tap on them reports nothing.
        if (item.isAds()) {
            viewHolder.llAds.setVisibility(View.VISIBLE);
            viewHolder.rlMain.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(null);
            Constants.setupNativeAds(viewHolder.llAds, context, 2);
        } else {
            viewHolder.rlMain.setVisibility(View.VISIBLE);
            viewHolder.llAds.setVisibility(View.GONE);

            viewHolder.tvMain.setText(item.getMainText());
            viewHolder.tvSub.setText(item.getSubText());

            // Taps report the adapter position at the moment of the click, not the one seen at
            // bind time.
            viewHolder.itemView.setOnClickListener(view -> mListener.onClick(view, viewHolder.getAdapterPosition(), item));

            // The overlay is hidden only for unlocked items and shown for every other content row.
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
        @BindView(R.id.tvSub)
        TextView tvSub;

        @BindView(R.id.tvMain)
        TextView tvMain;

        @BindView(R.id.overlayView)
        RelativeLayout overlayView;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        @BindView(R.id.llAds)
        LinearLayout llAds;

        public ViewHolder(View view) {
            super(view);
            tvSub = view.findViewById(R.id.tvSub);
            tvMain = view.findViewById(R.id.tvMain);
            overlayView = view.findViewById(R.id.overlayView);
            rlMain = view.findViewById(R.id.rlMain);
            llAds = view.findViewById(R.id.llAds);
        }
    }
}
