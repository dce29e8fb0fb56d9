/*
 * Builds, styles and shows a Material Snackbar in one call, returning it so the caller can dismiss
 * or change it later. Colors are resource ids resolved through ContextCompat. Text sizes go to
 * TextView.setTextSize and so are in sp. The action view is styled and wired only when action text
 * is given.
 */
package com.mivenix.favourites.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

public class SnackBarUtils {

    public interface OnAction {
        void action();
    }

    /**
     * backgroundColor, textColor and actionTextColor are color resource ids, not ARGB values;
     * duration takes the Snackbar LENGTH constants or a millisecond count.
     */
    public static Snackbar showSnackBar(View rootView, View parent, int duration, int backgroundColor, String text, String actionText, int textSize, int actionTextSize, int textColor, int actionTextColor, OnAction action, boolean dismissOnAction) {
        Context context = rootView.getContext();
        final Snackbar snackbar = Snackbar.make(rootView, text, duration);
        // Anchoring to parent places the bar above that view rather than at the bottom edge of its
        // container.
        snackbar.setAnchorView(parent);
        //Add background
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        //Text color and size

        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextSize(textSize);
        textView.setTextColor(ContextCompat.getColor(context, textColor));

        //Action color and size
        if (actionText != null) {
            // With a null actionText no action button is set, so action, actionTextSize,
            // actionTextColor and dismissOnAction have no effect.
            TextView actionTextView = snackbar.getView().findViewById(R.id.snackbar_action);
            actionTextView.setTextSize(actionTextSize);
            actionTextView.setTextColor(ContextCompat.getColor(context, actionTextColor));
            // The callback runs first, then the bar is dismissed if dismissOnAction is set; a null
            // action just skips the callback.
            snackbar.setAction(actionText, v -> {
                if (action != null) {
                    action.action();
                }
                if (dismissOnAction) {
                    snackbar.dismiss();
                }
            });
        }

        snackbar.show();

        return snackbar;
    }
}
