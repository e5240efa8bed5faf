/*
 * Renders HomeModel items as rows of formatted text above an image that comes from either drawable
 * resources or app assets. Runs wrapped in bold tags are turned bold by makeSpannable. Tapping an
 * asset image opens MenuGambarDetailActivity with that asset path. The activity given to the
 * constructor supplies resources and assets and starts the detail screen.
 */
package com.brivetec.home.company_04.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_04.MenuGambarDetailActivity;
import com.brivetec.home.company_04.R;
import com.brivetec.home.company_04.localData.CustomTypefaceSpan;
import com.brivetec.home.company_04.model.HomeModel;
import com.brivetec.home.company_04.model.MenuModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuTextDetailAdapter extends BaseAdapter<HomeModel, MenuTextDetailAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;

    private Integer selectedPosition = 0;

    public MenuTextDetailAdapter(Activity _context, OnItemClickListener mListener) {
        this.mListener = mListener;
        this.context = _context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_text_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final HomeModel item = getItem(viewHolder.getAdapterPosition());

        // A null text hides the view, while an empty string still shows it.
        if (item.getText()!=null) {
            viewHolder.tvText.setVisibility(View.VISIBLE);
            // The start and end strings must be exactly the literal tags around the pattern's
            // group, because makeSpannable strips them by length.
            viewHolder.tvText.setText(makeSpannable(item.getText(), "<b>(.+?)</b>", "<b>", "</b>"));
        } else {
            viewHolder.tvText.setVisibility(View.GONE);
        }


        // Resource images get no click listener. Clearing it stops a recycled holder from opening
        // the detail screen with a previous row's asset.
        if(item.getUrl().equals("")){
            viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            viewHolder.ivImage.setOnClickListener(null);
        } else {
            InputStream istr = null;
            try {
                istr = context.getAssets().open(item.getUrl());
                Drawable d = Drawable.createFromStream(istr, null);
                viewHolder.ivImage.setImageDrawable(d);
                istr.close();

                // The intent carries the asset path under the key "image", not the decoded image.
                viewHolder.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, MenuGambarDetailActivity.class);
                        i.putExtra("image", item.getUrl());
                        context.startActivity(i);
                    }
                });

            } catch (IOException e) {
                // After a failed read, the view keeps the image and listener from its previous
                // bind.
                e.printStackTrace();
            }
        }
    }

    // Replaces each match with its inner text and renders that text bold.
    public SpannableStringBuilder makeSpannable(String content, String stringRegex, String startChars, String endChars) {

        // The buffer holds only the text produced since the last match, so it is cleared before
        // each appendReplacement and again before appendTail. Example: for "a <b>bc</b> d" the
        // match writes "a bc" and the tail writes " d", giving "a bc d".
        StringBuffer stringBuffer = new StringBuffer();
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();


        Pattern pattern = Pattern.compile(stringRegex);
        Matcher matcher = pattern.matcher(content);

        // With no match the loop is skipped and appendTail copies the whole content unchanged. The
        // lazy group ends each bold run at the first closing tag.
        while (matcher.find()) {
            stringBuffer.setLength(0);
            String matchedText = matcher.group();

            //strip the start and end tags
            String innerText = matchedText.substring(startChars.length(), matchedText.length() - endChars.length());
            // quoteReplacement keeps characters such as $ and backslash in the inner text from
            // being read as group references.
            matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(innerText));

            ssBuilder.append(stringBuffer.toString());

            // The inner text was appended last, so its span starts at the length minus its length.
            // In the example, 4 - 2 gives 2, making "bc" bold from 2 to 4.
            int start = ssBuilder.length() -  innerText.length();

            // An exclusive-exclusive span does not grow when text is later inserted at either
            // edge.
            ssBuilder.setSpan(
                    new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), start, ssBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        stringBuffer.setLength(0);//clear the buffer
        matcher.appendTail(stringBuffer);

        ssBuilder.append(stringBuffer.toString());

        return ssBuilder;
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

        @BindView(R.id.tvText)
        TextView tvText;

        /**
         * item_menu_text_list must contain both ivImage and tvText.
         */
        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
            tvText = view.findViewById(R.id.tvText);
        }
    }
}
