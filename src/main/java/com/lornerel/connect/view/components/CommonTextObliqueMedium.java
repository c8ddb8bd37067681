/*
 * A text view that draws its text in the medium oblique face from the assets font folder. The
 * slant comes from the file itself, not from a style flag. The three constructors cover code and
 * XML creation, and each calls super first.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextObliqueMedium extends AppCompatTextView {

    private Context context;

    /**
     * Each view creates its own Typeface from the asset. If the file is not found, createFromAsset
     * throws and the view is not created.
     */
    public CommonTextObliqueMedium(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-MediumOblique.otf");
        setTypeface(typeface);
    }

    public CommonTextObliqueMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-MediumOblique.otf");
        setTypeface(typeface);
    }

    public CommonTextObliqueMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-MediumOblique.otf");
        setTypeface(typeface);
    }
}
