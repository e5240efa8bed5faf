/*
 * An EditText for the list screens' search field. It has only the two-argument constructor, the
 * one used by layout inflation.
 */
package com.brivetec.home.company_04.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search field of the list screens.
 */
public class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
