/*
 * A text view that draws its text in the book oblique face from the assets font folder. The slant
 * comes from the font file itself, because no style flag is passed. Every constructor runs the
 * superclass setup before replacing the typeface.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextObliqueBook extends AppCompatTextView {

    private Context context;

    /**
     * Each instance loads its own Typeface. If the asset is missing, createFromAsset throws and
     * creating the view fails.
     */
    public CommonTextObliqueBook(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-BookOblique.otf");
        setTypeface(typeface);
    }

    public CommonTextObliqueBook(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-BookOblique.otf");
        setTypeface(typeface);
    }

    public CommonTextObliqueBook(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-BookOblique.otf");
        setTypeface(typeface);
    }
}
