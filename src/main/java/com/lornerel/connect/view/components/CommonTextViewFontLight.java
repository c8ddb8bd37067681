/*
 * A text view that draws its text in the light face read from the assets fonts folder. It is
 * separate from CommonTextLight, which reads the same file name from the font folder. Each
 * constructor lets the superclass finish before setting the typeface.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextViewFontLight extends AppCompatTextView {
    private Context context;
    /**
     * A Typeface is created per instance. If the asset is absent from fonts/, createFromAsset
     * throws and the view cannot be created.
     */
    public CommonTextViewFontLight(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Light.otf");
        setTypeface(typeface);
    }

    public CommonTextViewFontLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Light.otf");
        setTypeface(typeface);
    }

    public CommonTextViewFontLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Light.otf");
        setTypeface(typeface);
    }
}
