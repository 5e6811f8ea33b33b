// Stand-in for com.hjq.widget.view.RegexEditText (AndroidProject widget library): refuses input not matching a regex.
package com.hjq.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.base.R;

import java.util.regex.Pattern;

public class RegexEditText extends AppCompatEditText implements InputFilter {

    /** Mobile number: starts with 1, at most 11 digits */
    public static final String REGEX_MOBILE = "[1]\\d{0,10}";

    @Nullable
    private Pattern pattern;

    public RegexEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RegexEditText);
        // Only regexType 1, the mobile pattern, gets a filter in this stub; any other value leaves
        // input unfiltered, whereas the library maps its other regex types to their own patterns.
        if (array.getInt(R.styleable.RegexEditText_regexType, 0) == 1) {
            setInputRegex(REGEX_MOBILE);
            setInputType(InputType.TYPE_CLASS_PHONE);
        }
        array.recycle();
    }

    public void setInputRegex(@Nullable String regex) {
        pattern = regex == null || regex.isEmpty() ? null : Pattern.compile(regex);
        InputFilter[] filters = getFilters();
        for (InputFilter filter : filters) {
            if (filter == this) return;
        }
        InputFilter[] added = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, added, 0, filters.length);
        added[filters.length] = this;
        setFilters(added);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (pattern == null) return null;
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // Deleting everything is always allowed
        if (result.isEmpty() || pattern.matcher(result).matches()) return null;
        return dest.subSequence(dstart, dend);
    }
}
