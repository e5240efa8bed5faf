/*
 * Shows TextViewModel items as a title above a description that is parsed as HTML and has tappable
 * links. Binding fills only these two views. The adapter also carries a makeSpannable helper,
 * matching the one in MenuTextDetailAdapter, that turns bold-tagged runs bold.
 */
package com.brivetec.home.company_04.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivetec.home.company_04.R;
import com.brivetec.home.company_04.localData.CustomTypefaceSpan;
import com.brivetec.home.company_04.model.MenuModel;
import com.brivetec.home.company_04.model.TextViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;

    private Integer selectedPosition = 0;

    public TextViewListAdapter(Activity _context, OnItemClickListener mListener) {
        this.mListener = mListener;
        this.context = _context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_textview_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final TextViewModel item = getItem(viewHolder.getAdapterPosition());

        // An empty title collapses its view; getTitle must not return null.
        viewHolder.tvTitle.setVisibility(item.getTitle().equals("") ? View.GONE : View.VISIBLE);
        // LinkMovementMethod lets the link spans produced by Html.fromHtml respond to taps;
        // without it they render but do not open.
        viewHolder.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvDesc.setLinksClickable(true);
        // The description is parsed as HTML markup into styled spans rather than shown as plain
        // text.
        viewHolder.tvDesc.setText(Html.fromHtml(item.getDesc()));
        viewHolder.tvTitle.setText(item.getTitle());
    }

    // Replaces each match with its inner text and renders that text bold.
    public SpannableStringBuilder makeSpannable(String content, String stringRegex, String startChars, String endChars) {

        // Example: content "x <b>y</b>" with tags "<b>" and "</b>" matches "<b>y</b>" and takes
        // inner text substring(3, 8 - 4) = "y". That gives builder "x y" with bold from 2 to 3 and
        // an empty tail.
        StringBuffer stringBuffer = new StringBuffer();
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();


        Pattern pattern = Pattern.compile(stringRegex);
        Matcher matcher = pattern.matcher(content);

        // Each turn adds only the text since the previous match plus the stripped inner text,
        // which is why the buffer is reset first.
        while (matcher.find()) {
            stringBuffer.setLength(0);
            String matchedText = matcher.group();

            //strip the start and end tags
            String innerText = matchedText.substring(startChars.length(), matchedText.length() - endChars.length());
            // quoteReplacement stops $ or backslash in the inner text from being treated as group
            // references.
            matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(innerText));

            ssBuilder.append(stringBuffer.toString());

            // start is taken after appending, so the span covers exactly the inner text at the end
            // of the builder.
            int start = ssBuilder.length() -  innerText.length();

            ssBuilder.setSpan(
                    new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), start, ssBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // appendTail adds whatever follows the last match, or the whole content if nothing
        // matched.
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
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDesc)
        TextView tvDesc;

        /**
         * item_textview_list must contain both tvTitle and tvDesc.
         */
        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvDesc = view.findViewById(R.id.tvDesc);
        }
    }
}
