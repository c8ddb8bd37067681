/*
 * A heavy-face text view drawn in italic, built on CommonTextHeavy. Each constructor first lets
 * the parent load and set the upright face. It then loads the same asset again and sets it with
 * the ITALIC flag, so the italic setting is the one that stays.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class CommonTextHeavyItalic extends CommonTextHeavy {

    private Context context;

    public CommonTextHeavyItalic(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Heavy.otf");
        // If the font file has no italic style of its own, TextView fakes one by skewing the
        // glyphs.
        setTypeface(typeface, Typeface.ITALIC);
    }

    public CommonTextHeavyItalic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Heavy.otf");
        setTypeface(typeface, Typeface.ITALIC);
    }

    public CommonTextHeavyItalic(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Heavy.otf");
        setTypeface(typeface, Typeface.ITALIC);
    }
}
