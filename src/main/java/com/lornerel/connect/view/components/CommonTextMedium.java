/*
 * A text view that draws its text in the medium font file from the assets font folder. Each of the
 * three constructors, the XML ones included, lets the superclass finish first and then replaces
 * the typeface.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextMedium extends AppCompatTextView {

    private Context context;

    /**
     * A new Typeface is created from the asset for each view. If the file is missing,
     * createFromAsset throws and the view is not built.
     */
    public CommonTextMedium(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Medium.otf");
        setTypeface(typeface);
    }

    public CommonTextMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Medium.otf");
        setTypeface(typeface);
    }

    public CommonTextMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Medium.otf");
        setTypeface(typeface);
    }
}
