// Small stand-in for the vicmikhailau MaskedEditText library (com.vicmikhailau.maskededittext),
// which is not available here: an edit field that formats typed digits with a mask.
package com.vicmikhailau.maskededittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Formats its text with a mask where each '#' takes one digit and every other character is a
 * literal. The mask comes from the layout's app:mask attribute, else a US phone mask. Literals
 * are only written in front of a digit, so an emptied field stays empty and backspace is never
 * stuck on a literal.
 */
public class MaskedEditText extends AppCompatEditText {

    private static final String DEFAULT_MASK = "(###) ###-####";

    private String mask = DEFAULT_MASK;
    private boolean formatting;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        String maskAttr = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "mask");
        if (maskAttr != null && maskAttr.length() > 0) {
            mask = maskAttr;
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String current = s.toString();
                String formatted = format(current);
                if (!formatted.equals(current)) {
                    // The cursor stays after the same number of digits as before the change.
                    int digitsBeforeCursor = countDigits(current, Math.max(getSelectionEnd(), 0));
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                    setSelection(positionAfterDigits(formatted, digitsBeforeCursor));
                }
            }
        });
        // Text from the layout was set before the watcher existed.
        if (getText() != null && getText().length() > 0) {
            setText(getText().toString());
        }
    }

    private String format(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        StringBuilder out = new StringBuilder();
        StringBuilder pendingLiterals = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            char m = mask.charAt(i);
            if (m == '#') {
                out.append(pendingLiterals).append(digits.charAt(next++));
                pendingLiterals.setLength(0);
            } else {
                pendingLiterals.append(m);
            }
        }
        return out.toString();
    }

    private static int countDigits(String text, int end) {
        int count = 0;
        for (int i = 0; i < Math.min(end, text.length()); i++) {
            if (Character.isDigit(text.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    private static int positionAfterDigits(String text, int digits) {
        if (digits == 0) {
            return 0;
        }
        int seen = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i)) && ++seen == digits) {
                return i + 1;
            }
        }
        return text.length();
    }
}
