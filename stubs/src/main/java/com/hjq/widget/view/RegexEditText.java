// Stand-in for com.hjq.widget.view.RegexEditText (AndroidProject widget library, not served by any
// registry): an EditText that refuses input which would make its text stop matching a regex.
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
    /** Chinese characters only */
    public static final String REGEX_CHINESE = "[\\u4e00-\\u9fa5]*";
    /** Latin letters only */
    public static final String REGEX_ENGLISH = "[a-zA-Z]*";
    /** A positive whole number */
    public static final String REGEX_COUNT = "[1-9]\\d*";
    /** Chinese characters, letters and digits */
    public static final String REGEX_NAME = "[\\u4e00-\\u9fa5a-zA-Z\\d]*";
    /** No blank characters */
    public static final String REGEX_NONNULL = "\\S+";

    @Nullable
    private Pattern pattern;

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RegexEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RegexEditText);
        if (array.hasValue(R.styleable.RegexEditText_inputRegex)) {
            setInputRegex(array.getString(R.styleable.RegexEditText_inputRegex));
        } else {
            switch (array.getInt(R.styleable.RegexEditText_regexType, 0)) {
                case 1:
                    setInputRegex(REGEX_MOBILE);
                    setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case 2:
                    setInputRegex(REGEX_CHINESE);
                    break;
                case 3:
                    setInputRegex(REGEX_ENGLISH);
                    break;
                case 4:
                    setInputRegex(REGEX_COUNT);
                    setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case 5:
                    setInputRegex(REGEX_NAME);
                    break;
                case 6:
                    setInputRegex(REGEX_NONNULL);
                    break;
                default:
                    break;
            }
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

    @Nullable
    public String getInputRegex() {
        return pattern == null ? null : pattern.pattern();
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
