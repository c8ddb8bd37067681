/*
 * A text view that draws its text in the light font file from the assets font folder. All three
 * constructors, including the ones inflation calls for XML, run the superclass setup before
 * swapping in the typeface.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextLight extends AppCompatTextView {

    private Context context;

    /**
     * A new Typeface is created for every instance. If the asset path is missing, createFromAsset
     * throws and construction fails.
     */
    public CommonTextLight(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Light.otf");
        setTypeface(typeface);
    }

    public CommonTextLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Light.otf");
        setTypeface(typeface);
    }

    public CommonTextLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Light.otf");
        setTypeface(typeface);
    }
}
