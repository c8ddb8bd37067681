/*
 * A light-face text view drawn in italic, built on CommonTextLight. Each constructor lets the
 * parent set the upright face, then loads the asset again and sets it with the ITALIC flag. The
 * later call wins, so the text ends up italic.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class CommonTextLightItalic extends CommonTextLight {

    private Context context;

    public CommonTextLightItalic(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Light.otf");
        // The style argument makes TextView skew the glyphs when the font file itself has no
        // italic style.
        setTypeface(typeface, Typeface.ITALIC);
    }

    public CommonTextLightItalic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Light.otf");
        setTypeface(typeface, Typeface.ITALIC);
    }

    public CommonTextLightItalic(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Light.otf");
        setTypeface(typeface, Typeface.ITALIC);
    }
}
