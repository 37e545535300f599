/*
 * Shows a dialog that describes a permission, with Go and Skip buttons. Each button dismisses the
 * dialog and then reports the choice to a listener given through setListener. With no listener
 * set, a click only dismisses the dialog.
 */
package com.evrilor.winkndrink.ui.signup.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.evrilor.winkndrink.R;

public class PermissionDescribeDialogFragment extends DialogFragment {

    AppCompatButton btnGo, btnSkip;
    DialogButtonListener mDialogButtonListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.permission_description_dialog_lay, container, false);

        // The empty title leaves the dialog heading blank.
        getDialog().setTitle("");

        btnGo = view.findViewById(R.id.btnGo);
        btnSkip = view.findViewById(R.id.btnSkip);

        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the listener is told only after
                // the dialog starts closing.
                getDialog().dismiss();
                if (mDialogButtonListener != null) {
                    mDialogButtonListener.onPositiveClick();
                }
            }
        });

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (mDialogButtonListener != null) {
                    mDialogButtonListener.onNegativeClick();
                }
            }
        });

        return view;
    }

    /**
     * Replaces any earlier listener. Passing null makes both buttons only dismiss the dialog, and
     * a listener set after a click does not receive that click.
     */
    public void setListener(DialogButtonListener listener) {
        mDialogButtonListener = listener;
    }

    /**
     * This interface will tell you which button has been clicked in the dialog
     */
    public interface DialogButtonListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
