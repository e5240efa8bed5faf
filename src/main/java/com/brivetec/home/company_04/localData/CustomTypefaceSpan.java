/*
 * A span that sets a fixed typeface on the paint both when text is measured and when it is drawn,
 * so the widths and the glyphs agree.
 */
package com.brivetec.home.company_04.localData;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws its text with the given typeface, such as Typeface.DEFAULT_BOLD.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        // The family name goes to TypefaceSpan only; the paint always receives the stored
        // typeface.
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
