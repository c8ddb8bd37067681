/*
 * A text view that draws its text in the heavy font file kept in the assets font folder. Every
 * constructor, including the two the layout inflater uses for XML, calls the superclass first and
 * then replaces the typeface.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextHeavy extends AppCompatTextView {

    private Context context;

    /**
     * Each instance builds a new Typeface from the asset. If the file is missing, createFromAsset
     * throws and the view cannot be created or inflated.
     */
    public CommonTextHeavy(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Heavy.otf");
        setTypeface(typeface);
    }

    public CommonTextHeavy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Heavy.otf");
        setTypeface(typeface);
    }

    public CommonTextHeavy(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Heavy.otf");
        setTypeface(typeface);
    }
}
