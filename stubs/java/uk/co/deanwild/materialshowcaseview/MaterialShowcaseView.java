// Replaces materialshowcaseview's MaterialShowcaseView: dims the screen around a target and shows a text over it, once per id.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Draws an even-odd path (the whole view minus the target's rectangle or circle), so the target
 * shows through the dim layer undimmed. The builder adds the view to the window's decor view after
 * the delay, unless the id was already dismissed or the activity is finishing.
 */
public class MaterialShowcaseView extends FrameLayout {
    private final SharedPreferences prefs;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final TextView contentText;
    private final TextView dismissText;
    private View target;
    private boolean rectangle;
    private String singleUseId;

    private MaterialShowcaseView(Activity activity, int contentGravity) {
        super(activity);
        prefs = activity.getSharedPreferences("material_showcaseview_prefs", Context.MODE_PRIVATE);
        setWillNotDraw(false);
        setClickable(true); // the screen below takes no touches while the showcase is up
        dimPaint.setColor(0xB0000000);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xCC000000);
        contentText = new TextView(activity);
        contentText.setTextColor(Color.WHITE);
        contentText.setTextSize(18);
        dismissText = new TextView(activity);
        dismissText.setTextColor(Color.WHITE);
        dismissText.setTypeface(Typeface.DEFAULT_BOLD);
        dismissText.setPadding(0, pad, 0, 0);
        dismissText.setOnClickListener(v -> dismiss());
        box.addView(contentText);
        box.addView(dismissText);
        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, contentGravity));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (target != null) {
            int[] at = new int[2];
            int[] me = new int[2];
            target.getLocationInWindow(at);
            getLocationInWindow(me);
            float left = at[0] - me[0], top = at[1] - me[1];
            float right = left + target.getWidth(), bottom = top + target.getHeight();
            if (rectangle) path.addRect(left, top, right, bottom, Path.Direction.CW);
            else path.addCircle((left + right) / 2, (top + bottom) / 2,
                    Math.max(target.getWidth(), target.getHeight()) / 2f, Path.Direction.CW);
        }
        canvas.drawPath(path, dimPaint);
    }

    private void dismiss() {
        if (singleUseId != null) prefs.edit().putBoolean(singleUseId, true).apply();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView view;
        private int delay;

        /** position "CENTER" puts the text in the middle of the screen, anything else at the bottom. */
        public Builder(Activity activity, String position) {
            this.activity = activity;
            view = new MaterialShowcaseView(activity, "CENTER".equalsIgnoreCase(position)
                    ? Gravity.CENTER : Gravity.BOTTOM);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setDismissText(String text) {
            view.dismissText.setText(text);
            return this;
        }

        public Builder setContentText(String text) {
            view.contentText.setText(text);
            return this;
        }

        public Builder setDelay(int delayMillis) {
            delay = delayMillis;
            return this;
        }

        public Builder withRectangleShape() {
            view.rectangle = true;
            return this;
        }

        public Builder singleUse(String showcaseId) {
            view.singleUseId = showcaseId;
            return this;
        }

        public MaterialShowcaseView show() {
            if (view.singleUseId != null && view.prefs.getBoolean(view.singleUseId, false)) return view;
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!activity.isFinishing() && view.getParent() == null) {
                    ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }, delay);
            return view;
        }
    }
}
