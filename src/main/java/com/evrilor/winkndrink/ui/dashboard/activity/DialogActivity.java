package com.evrilor.winkndrink.ui.dashboard.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;

/**
 * Started by GeofenceBroadcastReceiver when the user reaches a shared meeting place while the app
 * is open. Confirming opens the chat with the person met, the same way a tap on the background
 * notification does; either answer closes this screen.
 */
public class DialogActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        String threadId = getIntent().getStringExtra("threadId");
        String chatUserFirebaseUid = getIntent().getStringExtra("chatUserFirebaseUid");

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage("Please confirm that you have arrived at the agreed location to meet " + name + "?")
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    Intent intent = new Intent(this, DashBoardActivity.class);
                    intent.putExtra("mFrom", "ChatMessage");
                    intent.putExtra("threadId", threadId);
                    intent.putExtra("chatUserFirebaseUid", chatUserFirebaseUid);
                    intent.putExtra("chatName", name);
                    // Clear-top recreates an open dashboard, which reads its route only in onCreate.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> finish())
                .create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
    }
}
