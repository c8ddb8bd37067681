/*
 * A text view that draws its text in the light oblique face from the assets font folder. The slant
 * is built into the font file, so setTypeface is called without a style flag. Each constructor
 * calls super before setting the typeface.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextObliqueLight extends AppCompatTextView {

    private Context context;

    /**
     * A new Typeface is built for each view. If the asset path is wrong, createFromAsset throws
     * and construction or inflation fails.
     */
    public CommonTextObliqueLight(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-LightOblique.otf");
        setTypeface(typeface);
    }

    public CommonTextObliqueLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-LightOblique.otf");
        setTypeface(typeface);
    }

    public CommonTextObliqueLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-LightOblique.otf");
        setTypeface(typeface);
    }
}
