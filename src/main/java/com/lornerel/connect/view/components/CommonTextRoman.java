/*
 * A text view that draws its text in the roman, or regular, face from the assets font folder.
 * Every constructor, including the ones the layout inflater uses, runs the superclass setup before
 * replacing the typeface.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextRoman extends AppCompatTextView {

    private Context context;

    /**
     * A Typeface is created anew for each view. If the asset is missing, createFromAsset throws
     * and the view cannot be built.
     */
    public CommonTextRoman(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Roman.otf");
        setTypeface(typeface);
    }

    public CommonTextRoman(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Roman.otf");
        setTypeface(typeface);
    }

    public CommonTextRoman(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Roman.otf");
        setTypeface(typeface);
    }
}
