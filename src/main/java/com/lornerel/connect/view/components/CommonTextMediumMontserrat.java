/*
 * A text view that draws its text in a medium-weight face loaded from a .ttf file in the assets
 * font folder. It is loaded the same way as the .otf faces. Each constructor runs the superclass
 * setup before setting the typeface.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextMediumMontserrat extends AppCompatTextView {

    private Context context;

    /**
     * Every instance creates its own Typeface. If the asset path does not exist, createFromAsset
     * throws and inflation of the layout fails.
     */
    public CommonTextMediumMontserrat(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/Montserrat-Medium.ttf");
        setTypeface(typeface);
    }

    public CommonTextMediumMontserrat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/Montserrat-Medium.ttf");
        setTypeface(typeface);
    }

    public CommonTextMediumMontserrat(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/Montserrat-Medium.ttf");
        setTypeface(typeface);
    }
}
