package com.evrilor.winkndrink.util;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks on the text of input fields.
 */
public class InputValidatorHelper {

    /**
     * True when no field is empty or blank; the first empty field gets focus.
     */
    public static boolean isValidate(EditText... fields) {
        for (EditText field : fields) {
            if (field.getText() == null || field.getText().toString().trim().isEmpty()) {
                field.requestFocus();
                return false;
            }
        }
        return true;
    }

    public static boolean isValidEmail(EditText field) {
        String email = field.getText() == null ? "" : field.getText().toString().trim();
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The birthday is written by the date picker as "M-d-yyyy"; the date must exist and lie in
     * the past.
     */
    public static boolean isValidDate(EditText field) {
        String text = field.getText() == null ? "" : field.getText().toString().trim();
        if (text.isEmpty()) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("M-d-yyyy", Locale.US);
        format.setLenient(false);
        try {
            Date date = format.parse(text);
            return date != null && date.before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
