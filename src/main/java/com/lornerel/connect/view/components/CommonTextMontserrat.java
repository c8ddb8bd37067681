/*
 * A text view that draws its text in a regular-weight face from an .otf file in the assets font
 * folder. All constructors, including those the inflater calls with XML attributes, call super
 * first and then set the typeface.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextMontserrat extends AppCompatTextView {

    private Context context;

    /**
     * A Typeface is created once per instance. If the asset is absent, createFromAsset throws, so
     * the view cannot be constructed.
     */
    public CommonTextMontserrat(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/Montserrat-Regular.otf");
        setTypeface(typeface);
    }

    public CommonTextMontserrat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/Montserrat-Regular.otf");
        setTypeface(typeface);
    }

    public CommonTextMontserrat(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/Montserrat-Regular.otf");
        setTypeface(typeface);
    }
}
