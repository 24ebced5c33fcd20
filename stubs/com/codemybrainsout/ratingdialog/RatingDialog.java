// Stand-in for the rating dialog (no served version fits): stars, then a feedback form whose submit hands the text to the listener.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class RatingDialog extends Dialog {
    private final Builder builder;
    private final LinearLayout layout;

    private RatingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        RatingBar ratingBar = new RatingBar(builder.context);
        ratingBar.setNumStars(5);
        // A rating at or below the threshold opens the form and a higher one just dismisses, where
        // the library by default sends the user to the Play Store listing.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating <= builder.threshold) {
                openForm();
            } else {
                dismiss();
            }
        });
        layout.addView(ratingBar);
        setContentView(layout);
    }

    /** Replaces the stars with a feedback text box and a submit button. */
    public void openForm() {
        layout.removeAllViews();
        final EditText feedback = new EditText(getContext());
        Button submit = new Button(getContext());
        submit.setText("Submit");
        submit.setOnClickListener(v -> {
            if (builder.formListener != null) {
                builder.formListener.onFormSubmitted(feedback.getText().toString().trim());
            }
            dismiss();
        });
        layout.addView(feedback);
        layout.addView(submit);
    }

    public static class Builder {
        private final Context context;
        private int threshold = 1;
        private RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder threshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener formListener) {
            this.formListener = formListener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }
    }
}
